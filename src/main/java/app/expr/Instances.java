/*
 * Hands out reducer objects that pair a delegate with one of four reducer interfaces. Each public
 * method declares a local class that extends the shared abstract base and implements the requested
 * interface, then returns a new instance. The base constructor stores the delegate and then runs
 * the holder and flags injectors, so both fields are set before the instance is returned.
 */
package app.expr;

import app.task.Injectable;
import app.task.Lazily;
import app.task.state.Flags;
import app.task.state.Holder;

/** The instances object: hands out the reducer instances for a delegate instance.
 */
public class Instances {

    /**
     * Nothing is cached: each call builds a new object with its own flags and holder.
     */
    public SeqReducer seqReducer(final Injectable delegate) {
        final class Instance extends Reducer implements SeqReducer {
            Instance() { super(delegate); }
        }
        return new Instance();
    }

    public LazySeqReducer lazySeqReducer(final Injectable delegate) {
        final class Instance extends Reducer implements LazySeqReducer {
            Instance() { super(delegate); }
        }
        return new Instance();
    }

    public SeqReducerTrailing seqReducerTrailing(final Injectable delegate) {
        final class Instance extends Reducer implements SeqReducerTrailing {
            Instance() { super(delegate); }
        }
        return new Instance();
    }

    public LazySeqReducerTrailing lazySeqReducerTrailing(final Injectable delegate) {
        final class Instance extends Reducer implements LazySeqReducerTrailing {
            Instance() { super(delegate); }
        }
        return new Instance();
    }

    private abstract static class Reducer implements Injectable {
        private final Injectable delegate;
        private Flags flags;
        private Holder holder;

        Reducer(final Injectable delegate) {
            this.delegate = delegate;
            // Passes a new anonymous Holder to setHolder, which stores it in the holder field.
            Lazily.inject(this);
            // Sets flags the same way; both injectors run inside the constructor, before the
            // caller gets the object.
            Injectable.inject(this);
        }

        /**
         * Gives the delegate to the default value() of the lazy reducer interfaces, which wrap it
         * and read its value.
         */
        public Injectable delegate() { return delegate; }

        @Override
        public void setFlags(Flags newFlags) { this.flags = newFlags; }

        @Override
        public void setHolder(Holder newHolder) { this.holder = newHolder; }
    }
}
