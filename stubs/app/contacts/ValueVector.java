// androidx.compose.animation.core.AnimationVector as the vector-animation copies (ContactsClient, LoopingInterpolator,
// SetCopier) use it: get/set/size and copy (= newVector; internal there). AnimationVector is sealed, so this is a
// float-array stand-in of the same dimension.
package app.contacts;

public class ValueVector {
    private final float[] values;

    public ValueVector(float... values) {
        this.values = values.clone();
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public int size() {
        return values.length;
    }

    public ValueVector copy() {
        return new ValueVector(values);
    }
}
