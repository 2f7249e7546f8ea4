// animation-core's anonymous Animations of VectorizedFloatAnimationSpec(anim) (kind is the R8 class-merge selector,
// 2 there): every dimension gets the FloatAnimationSpec that the given FloatSpecs (MultiDelegate) hands out.
package app.contacts;

public final class DelegateList implements AnimationSpecs {
    private final FloatSpecs specs;

    public DelegateList(int kind, FloatSpecs specs) {
        this.specs = specs;
    }

    @Override
    public DimensionSpec get(int index) {
        return new DimensionSpec(specs.get(index));
    }
}
