/*
 * Stand-in for Xuggler (com.xuggle.xuggler), whose native ffmpeg build is not served. Only the members
 * the program calls; the work is handed on to the pure-Java jcodec H.264 encoder and MP4/MOV muxer.
 */
package com.xuggle.xuggler;

public class IRational {

    private final int numerator;
    private final int denominator;

    private IRational(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public static IRational make(int numerator, int denominator) {
        return new IRational(numerator, denominator);
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }
}
