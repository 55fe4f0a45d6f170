/*
 * Two tunnel visualisation kinds, usable wherever an IAbstractVisType is expected.
 */
package cz.galrilor.visualization.tunnel;

import cz.galrilor.visualization.IAbstractVisType;

public enum TunnelVisType implements IAbstractVisType {
    MC,
    AAM;
}
