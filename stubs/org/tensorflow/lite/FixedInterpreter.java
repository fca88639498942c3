package org.tensorflow.lite;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Stand-in for the app's patched TensorFlow Lite interpreter (FixedInterpreter), which no registry
 * serves: it runs the model on the served TensorFlow Lite {@link Interpreter} with the same options.
 * Where the TensorFlow Lite native library cannot load (the JVM), creating one throws.
 */
public final class FixedInterpreter {

    private final Interpreter interpreter;

    public FixedInterpreter(File model, InterpreterApi.Options options) {
        this.interpreter = new Interpreter(model, new Interpreter.Options(options));
    }

    public FixedInterpreter(ByteBuffer model, InterpreterApi.Options options) {
        this.interpreter = new Interpreter(model, new Interpreter.Options(options));
    }

    public int getInputIndex(String opName) {
        return interpreter.getInputIndex(opName);
    }

    public void resizeInput(int idx, int[] dims) {
        interpreter.resizeInput(idx, dims);
    }

    public void run(Object input, Object output) {
        interpreter.run(input, output);
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        interpreter.runForMultipleInputsOutputs(inputs, outputs);
    }

    public void close() {
        interpreter.close();
    }
}
