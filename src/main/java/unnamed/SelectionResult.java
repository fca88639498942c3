/*
 * Models an optional index as two nested subclasses. Absent reports empty with index -1. Present
 * wraps any given index and reports non-empty.
 */
package unnamed;

public abstract class SelectionResult {
    public abstract int getIndex();

    public abstract boolean isEmpty();

    /**
     * Private, so only the nested classes can extend it.
     */
    private SelectionResult() {
    }

    public static final class Absent extends SelectionResult {
        /**
         * A shared instance. The public constructor still allows other Absent instances.
         */
        public static final Absent EMPTY = new Absent();

        @Override // unnamed.SelectionResult
        public boolean isEmpty() {
            return true;
        }

        public Absent() {
            super();
        }

        @Override // unnamed.SelectionResult
        public int getIndex() {
            return -1;
        }
    }

    public static final class Present extends SelectionResult {
        public final int index;

        @Override // unnamed.SelectionResult
        public boolean isEmpty() {
            return false;
        }

        /**
         * Any int is accepted. Present(-1) is non-empty yet has Absent's index, so test isEmpty
         * rather than comparing the index with -1.
         */
        public Present(int index) {
            super();
            this.index = index;
        }

        @Override // unnamed.SelectionResult
        public int getIndex() {
            return this.index;
        }
    }
}
