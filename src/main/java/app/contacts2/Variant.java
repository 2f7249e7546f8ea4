package app.contacts2;

/**
 * The contacts copy result that carries two numbers (IntPair).
 */
public abstract class Variant extends ImportOutcome {
}
