/*
 * Holds a card number, expiry month and year, and holder name as plain strings. Equality covers
 * all four fields. The class also shares static patterns and month abbreviations for reading
 * expiry text. The Regex objects and the list are created once with the class and shared by every
 * caller.
 */
package app.autofill2;

import app.alerts.StringFormat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.List;

public final class ParsedCard {
  /**
   * Abbreviations are lowercase and run in calendar order, so index k stands for month k + 1.
   */
  public static final List monthNames =
      g6.m_2.c0(
          new String[] {"jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec"});
  /**
   * Matches a run of one or more whitespace characters.
   */
  public static final Regex whitespacePattern = new Regex("\\s+");
  /**
   * Group 1 takes one or two digits and group 2 takes two or four digits. Optional whitespace may
   * surround a slash, hyphen or dot between them. In the year alternation, two digits are tried
   * before four.
   */
  public static final Regex monthYearPattern = new Regex("(\\d{1,2})\\s*[/\\-.]\\s*(\\d{2}|\\d{4})");
  /**
   * This form has no separator. The first two digits form group 1 and the following digits form
   * group 2, which also tries two digits before four.
   */
  public static final Regex yearPattern = new Regex("(\\d{2})(\\d{2}|\\d{4})");
  /**
   * Matches one or two digits at the very start only when no third digit follows. For example, "5
   * x" yields "5", but "123" yields nothing, because both "12" and "1" are followed by a digit.
   */
  public static final Regex dayPattern = new Regex("^\\d{1,2}(?!\\d)");
  public final String cardNumber;
  public final String expiryMonth;
  public final String expiryYear;
  public final String holderName;

  public ParsedCard(
      String cardNumber,
      String expiryMonth,
      String expiryYear,
      String holderName) {
    this.cardNumber = cardNumber;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
    this.holderName = holderName;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ParsedCard)) {
      return false;
    }
    ParsedCard parsedCard = (ParsedCard) obj;
    if (!Intrinsics.areEqual(this.cardNumber, parsedCard.cardNumber)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.expiryMonth, parsedCard.expiryMonth)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.expiryYear, parsedCard.expiryYear)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.holderName, parsedCard.holderName)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // cardNumber and holderName are dereferenced directly here, so hashing needs both to be
    // non-null. equals, by contrast, accepts nulls through Intrinsics.areEqual.
    int hashCombine =
        StringFormat.hashCombine(
            StringFormat.hashCombine(this.cardNumber.hashCode() * 31, 31, this.expiryMonth), 31, this.expiryYear);
    return this.holderName.hashCode() + hashCombine;
  }

  @Override
  public final String toString() {
    // Only the last four digits of the card number are shown.
    return StringFormat.concat(
        "CardSave(.... ",
        d7.f_2.e1(this.cardNumber, 4),
        ")");
  }
}
