/*
 * Carries a tunnel, an integer key and a list of colors to listeners. The fields are set once in
 * the constructor, and the list is stored as given, not copied.
 */
package cz.galrilor.asymmetric.macrogrid;

import com.altanor.color.Color;
import com.altanor.tunnel.model.Tunnel;

import java.util.List;

public class MacroGridColorsEvent {

    private Tunnel tunnel;
    private Integer key;
    private List<Color> colors;

    public MacroGridColorsEvent(Tunnel tunnel, Integer key, List<Color> colors) {
        this.tunnel = tunnel;
        this.key = key;
        this.colors = colors;
    }

    public Tunnel getTunnel() {
        return tunnel;
    }

    public Integer getKey() {
        return key;
    }

    public List<Color> getColors() {
        return colors;
    }

}
