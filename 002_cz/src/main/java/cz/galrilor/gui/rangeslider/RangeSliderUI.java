/*
 * Abstract look-and-feel delegate type that extends Swing's SliderUI without adding any members.
 */
package cz.galrilor.gui.rangeslider;

import javax.swing.plaf.SliderUI;

public abstract class RangeSliderUI extends SliderUI {

}
