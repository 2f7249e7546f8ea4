/*
 * Folds appended values into total by multiplying it by 37 and adding each value's hash. Arrays
 * are expanded element by element, and arrays of references are recursed into. total starts at 0
 * and the int arithmetic wraps on overflow; equals and hashCode both rely on total alone.
 */
package text.escape;

public final class HashCodeBuilder {
    public int total;

    public final void append(Object object) {
        if (object == null) {
            // A null adds nothing but still scales the total: from a total of 1, null gives 37,
            // and a following 5 gives 37 * 37 + 5 = 1374.
            this.total *= 37;
            return;
        }
        if (!object.getClass().isArray()) {
            this.total = object.hashCode() + (this.total * 37);
            return;
        }
        // 'object' is an array. Check each known type individually, and recurse for arrays
        // of arrays.
        if (object instanceof long[]) {
            for (long j : (long[]) object) {
                int i = this.total * 37;
                // Each long is folded to an int by XORing its upper half onto its lower half
                // before it is added.
                this.total = (int) (j ^ (j >> 32)) + i;
            }
        } else if (object instanceof int[]) {
            for (int j : (int[]) object) {
                this.total = j + (this.total * 37);
            }
        } else if (object instanceof short[]) {
            for (short j : (short[]) object) {
                this.total = j + (this.total * 37);
            }
        } else if (object instanceof char[]) {
            for (char j : (char[]) object) {
                this.total = j + (this.total * 37);
            }
        } else if (object instanceof byte[]) {
            for (byte j : (byte[]) object) {
                this.total = j + (this.total * 37);
            }
        } else if (object instanceof double[]) {
            for (double v : (double[]) object) {
                long k = Double.doubleToLongBits(v); // 37 * total +  (int) (longBits ^ (longBits >> 32));
                this.total = (int) (k ^ (k >> 32)) + (this.total * 37);
            }
        } else if (object instanceof float[]) {
            for (float v : (float[]) object) {
                int i = this.total * 37;
                this.total = Float.floatToIntBits(v) + i;
            }
        } else if (object instanceof boolean[]) {
            for (boolean b : (boolean[]) object) {
                // true adds 0 and false adds 1, so from 0 the pair [true, false] gives 0 and then
                // 0 * 37 + 1 = 1.
                this.total = this.total * 37 + (b ? 0 : 1);
            }
        } else {
            // Not an array of primitives
            for (Object o : (Object[]) object) {
                this.append(o);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HashCodeBuilder)) {
            return false;
        } else {
            return this.total == ((HashCodeBuilder) obj).total;
        }
    }

    @Override
    public final int hashCode() {
        return this.total;
    }

}
