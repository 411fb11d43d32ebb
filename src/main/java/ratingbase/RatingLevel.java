/*
 * Five ordered star ratings; ordinal 0 is ONE and ordinal 4 is FIVE.
 */
package ratingbase;

public enum RatingLevel {
    ONE, TWO, THREE, FOUR, FIVE
}
