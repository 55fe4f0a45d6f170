/*
 * Two tunnel visualization kinds, usable wherever an IAbstractVisType is expected.
 */
package cz.galrilor.visualization.tunnel;

import cz.galrilor.visualization.IAbstractVisType;

/**
 * Tunnel visualization types.
 */
public enum TunnelVisType implements IAbstractVisType {
    MC,
    AAM;
}
