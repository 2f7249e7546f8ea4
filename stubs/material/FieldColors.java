package material;

/** TextFieldColors: a name of r0.b5_2 (its superclass). */
public class FieldColors {
}
