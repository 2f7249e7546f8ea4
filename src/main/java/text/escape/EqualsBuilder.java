/*
 * Compares pairs one append at a time and folds the outcome into equal, which turns false at the
 * first mismatch and then makes every later append return at once. Identical references pass, a
 * single null fails, and non-arrays defer to lhs.equals. Arrays must share a runtime class and a
 * length before their elements are compared, and arrays of references are compared recursively.
 */
package text.escape;

/**
 * Accumulates in {@link #equal} whether every appended pair of values is equal,
 * comparing arrays element by element.
 */
public final class EqualsBuilder {
    static {
        ThreadLocal.withInitial(new HashSetSupplier());
    }

    /**
     * Starts false like any boolean field, so a caller must set it to true before the first
     * append; otherwise every append returns at once and the result stays false.
     */
    public boolean equal;

    public final void append(Object lhs, Object rhs) {
        if (!this.equal) {
            return;
        }
        // The same reference, including both being null, leaves the flag unchanged.
        if (lhs == rhs) {
            return;
        }
        // Exactly one side being null is a mismatch.
        if (lhs == null || rhs == null) {
            this.equal = false;
            return;
        }
        // When lhs is not an array its own equals decides, even if rhs is an array.
        if (!lhs.getClass().isArray()) {
            this.equal = lhs.equals(rhs);
            return;
        }
        // Arrays of different runtime class never match, so an int[] against a long[], or a
        // String[] against an Object[] with the same elements, gives false.
        if (lhs.getClass() != rhs.getClass()) {
            this.equal = false;
            return;
        }
        if (lhs instanceof long[]) {
            long[] lhsLong = (long[]) lhs;
            long[] rhsLong = (long[]) rhs;
            if (this.equal && lhsLong != rhsLong) {
                if (lhsLong.length != rhsLong.length) {
                    this.equal = false;
                    return;
                }

                // Each element overwrites the flag, and the check at the top of the next pass
                // stops at the first false, so a length-3 pair differing at index 1 compares two
                // elements.
                for (int i = 0; i < lhsLong.length; ++i) {
                    if (!this.equal) {
                        return;
                    }
                    this.equal = lhsLong[i] == rhsLong[i];
                }
                return;
            }
        } else if (lhs instanceof int[]) {
            int[] lhsInt = (int[]) lhs;
            int[] rhsInt = (int[]) rhs;
            if (this.equal && lhsInt != rhsInt) {
                if (lhsInt.length != rhsInt.length) {
                    this.equal = false;
                    return;
                }

                for (int i = 0; i < lhsInt.length; ++i) {
                    if (!this.equal) {
                        return;
                    }
                    this.equal = lhsInt[i] == rhsInt[i];
                }
                return;
            }
        } else if (lhs instanceof short[]) {
            short[] lhsShort = (short[]) lhs;
            short[] rhsShort = (short[]) rhs;
            if (this.equal && lhsShort != rhsShort) {
                if (lhsShort.length != rhsShort.length) {
                    this.equal = false;
                    return;
                }

                for (int i = 0; i < lhsShort.length; ++i) {
                    if (!this.equal) {
                        return;
                    }
                    this.equal = lhsShort[i] == rhsShort[i];
                }
                return;
            }
        } else if (lhs instanceof char[]) {
            char[] lhsChar = (char[]) lhs;
            char[] rhsChar = (char[]) rhs;
            if (this.equal && lhsChar != rhsChar) {
                if (lhsChar.length != rhsChar.length) {
                    this.equal = false;
                    return;
                }

                for (int i = 0; i < lhsChar.length; ++i) {
                    if (!this.equal) {
                        return;
                    }
                    this.equal = lhsChar[i] == rhsChar[i];
                }
                return;
            }
        } else if (lhs instanceof byte[]) {
            byte[] lhsByte = (byte[]) lhs;
            byte[] rhsByte = (byte[]) rhs;
            if (this.equal && lhsByte != rhsByte) {
                if (lhsByte.length != rhsByte.length) {
                    this.equal = false;
                    return;
                }

                for (int i = 0; i < lhsByte.length; ++i) {
                    if (!this.equal) {
                        return;
                    }
                    this.equal = lhsByte[i] == rhsByte[i];
                }
                return;
            }
        } else if (lhs instanceof double[]) {
            double[] lhsDouble = (double[]) lhs;
            double[] rhsDouble = (double[]) rhs;
            if (this.equal && lhsDouble != rhsDouble) {
                if (lhsDouble.length != rhsDouble.length) {
                    this.equal = false;
                    return;
                }

                for (int i = 0; i < lhsDouble.length; ++i) {
                    if (!this.equal) {
                        return;
                    }
                    // Doubles are compared by bit pattern, so NaN matches NaN while 0.0 and -0.0
                    // differ, unlike with ==.
                    this.equal = Double.doubleToLongBits(lhsDouble[i]) == Double.doubleToLongBits(rhsDouble[i]);
                }
                return;
            }
        } else if (lhs instanceof float[]) {
            float[] lhsFloat = (float[]) lhs;
            float[] rhsFloat = (float[]) rhs;
            if (this.equal && lhsFloat != rhsFloat) {
                if (lhsFloat.length != rhsFloat.length) {
                    this.equal = false;
                    return;
                }

                for (int i = 0; i < lhsFloat.length; ++i) {
                    if (!this.equal) {
                        return;
                    }
                    // Floats follow the same bit-pattern rule as doubles.
                    this.equal = Float.floatToIntBits(lhsFloat[i]) == Float.floatToIntBits(rhsFloat[i]);
                }
                return;
            }
        } else if (lhs instanceof boolean[]) {
            boolean[] lhsBoolean = (boolean[]) lhs;
            boolean[] rhsBoolean = (boolean[]) rhs;
            if (this.equal && lhsBoolean != rhsBoolean) {
                if (lhsBoolean.length != rhsBoolean.length) {
                    this.equal = false;
                    return;
                }

                for (int i = 0; i < lhsBoolean.length; ++i) {
                    if (!this.equal) {
                        return;
                    }
                    this.equal = lhsBoolean[i] == rhsBoolean[i];
                }
                return;
            }
        } else {
            // All eight primitive array types are handled above, so an array reaching here holds
            // references and the cast to Object[] holds.
            Object[] lhsObj = (Object[]) lhs;
            Object[] rhsObj = (Object[]) rhs;
            if (this.equal && lhsObj != rhsObj) {
                if (lhsObj.length != rhsObj.length) {
                    this.equal = false;
                    return;
                }

                // Each element pair goes back through append, so nested arrays such as int[][] are
                // compared deeply; the loop stops as soon as a pair fails.
                for (int i = 0; i < lhsObj.length && this.equal; ++i) {
                    this.append(lhsObj[i], rhsObj[i]);
                }
                return;
            }
        }
    }
}
