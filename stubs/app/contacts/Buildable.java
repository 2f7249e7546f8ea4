// animation-core's KeyframesSpec.vectorize(converter) under the name the project's copy (SetCopier) implements.
package app.contacts;

public interface Buildable {
    CopyResult build(PlanKind plan);
}
