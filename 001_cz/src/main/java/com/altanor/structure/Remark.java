/*
 * Holds one structure REMARK record as a number and a text, both settable. toString rebuilds the
 * record line: number 2 with text "RESOLUTION." gives "REMARK 2 RESOLUTION.".
 */
package com.altanor.structure;

/**
 * One REMARK record of a structure: its number and its text.
 */
public class Remark {

    private int remarkId;
    private String text;

    public Remark() {
        this(0, "");
    }

    public Remark(int remarkId, String text) {
        this.remarkId = remarkId;
        this.text = text;
    }

    public int getRemarkId() {
        return remarkId;
    }

    public void setRemarkId(int remarkId) {
        this.remarkId = remarkId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "REMARK " + remarkId + " " + text;
    }
}
