package shape;

/** RoundedCornerShapeKt under an invented name: rounded(dp). */
public final class CornerShapes {
    public static k0.d_2 rounded(float r) {
        return k0.e_2.a(r);
    }
}
