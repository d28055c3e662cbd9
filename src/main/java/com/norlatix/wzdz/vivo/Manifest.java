/*
 * Holds one permission name constant, a fully qualified string under this package.
 */
package com.norlatix.wzdz.vivo;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN="com.norlatix.wzdz.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
