/*
 * Adapts a Generator into a ThrowingBiFunction: apply casts the second argument to Emitter, passes
 * both arguments to the generator, and returns the first argument unchanged.
 */
package unnamed;

public final class GeneratorBiFunction<T, S> implements ThrowingBiFunction {
    public final Generator<S, Emitter<T>> generator;

    public GeneratorBiFunction(Generator<S, Emitter<T>> generator) {
        this.generator = generator;
    }

    @Override
    public Object apply(Object v1, Object v2) throws Exception {
        Emitter emitter = (Emitter) v2;
        this.generator.accept((S) v1, emitter);
        return v1;
    }
}
