/*
 * Pairs an alternate-location character with a numeric value and orders pairs by ascending value,
 * breaking ties by the location character.
 */
package com.altanor.structure.primary.conformation;

public class AlternateConformationHelper implements Comparable<AlternateConformationHelper> {

  private double value_;
  private char location_;

  public AlternateConformationHelper(char location, double value) {
    value_ = value;
    location_ = location;
  }

  @Override
  public int compareTo(AlternateConformationHelper other) {
    // A NaN value fails both comparisons and so is ordered by location alone.
    if(value_ < other.value_) return -1;
    if(other.value_ < value_) return 1;
    // If the value is the same, compare by location
    return new Character(location_).compareTo(Character.valueOf(other.location_));
  }

  public double getValue() {
    return value_;
  }

  public char getLocation() {
    return location_;
  }

}
