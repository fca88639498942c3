/*
 * Routes the app's log calls through Tree objects. Each level method funnels into prepareLog,
 * which formats the message, appends any stack trace and calls log with the tree's tag. The shared
 * untagged logger and the trees made by tag() are ForestTrees: while Timber has no trees they
 * print straight to android.util.Log, and otherwise they defer to the inherited log. plant records
 * a tree in a locked list, republishes the trees snapshot and then registers the tree with
 * unnamed.Logger. The static d, i, e and logThrowable methods are shortcuts to the untagged
 * logger.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The app's log facade, one logger with unnamed.Logger: a Tree is an unnamed.Logger.Tree, and
 * lines go through Timber to every planted tree (planted here or there), tagged with the tag asked
 * for; with no tree planted they go to android.util.Log. The nested interfaces are the names callers use for a
 * tagged logger; Tree implements all of them.
 */
public final class Logger4 {
    /**
     * Guarded by its own monitor in plant, and the only source of trees, which is rebuilt from it
     * under that same lock.
     */
    private static final List<Tree> forest = new ArrayList<>();
    /** The planted trees (a copy, replaced on each plant). */
    public static volatile Tree[] trees = new Tree[0];

    /** Untagged loggers. */
    public static final Tree logger = new ForestTree(null);
    /**
     * DEFAULT, root, defaultLogger, instance and GLOBAL are the same object as logger. Lines sent
     * through any of them carry a null tag and fall back to the "Logger" tag on android.util.Log.
     */
    public static final Tree DEFAULT = logger;
    public static final Tree root = logger;
    public static final Tree defaultLogger = logger;
    public static final Tree instance = logger;
    public static final Tree GLOBAL = logger;

    /**
     * Every level has three shapes: a formatted message, a throwable plus a formatted message, and
     * a throwable alone. Where Tree overrides them, v and verbose log at VERBOSE; d, debug, log, p
     * and logDebug at DEBUG; i, info and a at INFO; w, warn and logWarn at WARN; and e, error, f,
     * logError, errorWithMessage and logThrowable at ERROR.
     */
    public interface Logger {
        void v(String message, Object... args);

        void v(Throwable t, String message, Object... args);

        void v(Throwable t);

        void verbose(String message, Object... args);

        void verbose(Throwable t, String message, Object... args);

        void verbose(Throwable t);

        void d(String message, Object... args);

        void d(Throwable t, String message, Object... args);

        void d(Throwable t);

        void debug(String message, Object... args);

        void debug(Throwable t, String message, Object... args);

        void debug(Throwable t);

        void log(String message, Object... args);

        void log(Throwable t, String message, Object... args);

        void log(Throwable t);

        void p(String message, Object... args);

        void p(Throwable t, String message, Object... args);

        void p(Throwable t);

        void logDebug(String message, Object... args);

        void logDebug(Throwable t, String message, Object... args);

        void logDebug(Throwable t);

        void i(String message, Object... args);

        void i(Throwable t, String message, Object... args);

        void i(Throwable t);

        void info(String message, Object... args);

        void info(Throwable t, String message, Object... args);

        void info(Throwable t);

        void a(String message, Object... args);

        void a(Throwable t, String message, Object... args);

        void a(Throwable t);

        void w(String message, Object... args);

        void w(Throwable t, String message, Object... args);

        void w(Throwable t);

        void warn(String message, Object... args);

        void warn(Throwable t, String message, Object... args);

        void warn(Throwable t);

        void logWarn(String message, Object... args);

        void logWarn(Throwable t, String message, Object... args);

        void logWarn(Throwable t);

        void e(String message, Object... args);

        void e(Throwable t, String message, Object... args);

        void e(Throwable t);

        void error(String message, Object... args);

        void error(Throwable t, String message, Object... args);

        void error(@org.jetbrains.annotations.Nullable Throwable t);

        void f(String message, Object... args);

        void f(Throwable t, String message, Object... args);

        void f(Throwable t);

        void logError(String message, Object... args);

        void logError(Throwable t, String message, Object... args);

        void logError(Throwable t);

        void errorWithMessage(String message, Object... args);

        void errorWithMessage(Throwable t, String message, Object... args);

        void errorWithMessage(Throwable t);

        void logThrowable(Throwable t);
    }

    /**
     * Logger2 through LogEventBuilder add nothing to Logger; they are further names for the same
     * contract, and Tree implements every one of them.
     */
    public interface Logger2 extends Logger {
    }

    public interface Logger3 extends Logger {
    }

    public interface TaggedLogger extends Logger {
    }

    public interface TagLogger extends Logger {
    }

    public interface TaggedTree extends Logger {
    }

    public interface LogEventBuilder extends Logger {
    }

    public interface Printer extends Logger {
        /**
         * Passes no args, so prepareLog skips String.format and a '%' in message is printed as
         * written.
         */
        static void d(String message) {
            logger.d(message);
        }
    }

    /**
     * A log output. Subclasses write a line in log(priority, tag, message, t); the level methods
     * format the message with its args and append the stack trace of t.
     */
    public abstract static class Tree extends unnamed.Logger.Tree implements Logger2, Logger3, TaggedLogger, TagLogger, TaggedTree, LogEventBuilder, Printer {

        /** The tag of this tree's lines; null for none. */
        protected String getTag() {
            // Null here; ForestTree overrides it to return the tag it was built with.
            return null;
        }

        /**
         * Message is run through String.format only when both it and a non-empty args array are
         * present. So "id=%d" with {7} gives "id=7", while "100%" with no args passes unchanged. A
         * throwable's full stack trace follows after a newline, or stands alone when the message
         * is null or empty. A null result becomes "", so log never receives a null message.
         */
        private void prepareLog(int priority, Throwable t, String message, Object... args) {
            String text = message;
            if (text != null && args != null && args.length > 0) {
                // String.format throws IllegalFormatException when the pattern and args do not
                // match, and then nothing is logged.
                text = String.format(text, args);
            }
            if (t != null) {
                StringWriter writer = new StringWriter();
                t.printStackTrace(new PrintWriter(writer));
                text = text == null || text.isEmpty() ? writer.toString() : text + "\n" + writer;
            }
            // The throwable is still passed along, so an output gets both the text, which already
            // holds the trace, and the throwable itself.
            log(priority, getTag(), text == null ? "" : text, t);
        }

        @Override
        public void v(String message, Object... args) {
            prepareLog(Log.VERBOSE, null, message, args);
        }

        @Override
        public void v(Throwable t, String message, Object... args) {
            prepareLog(Log.VERBOSE, t, message, args);
        }

        @Override
        public void v(Throwable t) {
            // The throwable-only overloads pass a null message with an empty args array, so the
            // logged text is just the stack trace.
            prepareLog(Log.VERBOSE, t, null);
        }

        @Override
        public void verbose(String message, Object... args) {
            prepareLog(Log.VERBOSE, null, message, args);
        }

        @Override
        public void verbose(Throwable t, String message, Object... args) {
            prepareLog(Log.VERBOSE, t, message, args);
        }

        @Override
        public void verbose(Throwable t) {
            prepareLog(Log.VERBOSE, t, null);
        }

        @Override
        public void d(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        @Override
        public void d(Throwable t, String message, Object... args) {
            prepareLog(Log.DEBUG, t, message, args);
        }

        @Override
        public void d(Throwable t) {
            prepareLog(Log.DEBUG, t, null);
        }


        @Override
        public void debug(Throwable t, String message, Object... args) {
            prepareLog(Log.DEBUG, t, message, args);
        }

        @Override
        public void debug(Throwable t) {
            prepareLog(Log.DEBUG, t, null);
        }


        @Override
        public void log(Throwable t, String message, Object... args) {
            prepareLog(Log.DEBUG, t, message, args);
        }

        @Override
        public void log(Throwable t) {
            // log is a DEBUG-level name like d; it does not let the caller choose a level.
            prepareLog(Log.DEBUG, t, null);
        }

        @Override
        public void p(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        @Override
        public void p(Throwable t, String message, Object... args) {
            prepareLog(Log.DEBUG, t, message, args);
        }

        @Override
        public void p(Throwable t) {
            prepareLog(Log.DEBUG, t, null);
        }

        @Override
        public void logDebug(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        @Override
        public void logDebug(Throwable t, String message, Object... args) {
            prepareLog(Log.DEBUG, t, message, args);
        }

        @Override
        public void logDebug(Throwable t) {
            prepareLog(Log.DEBUG, t, null);
        }

        @Override
        public void i(String message, Object... args) {
            prepareLog(Log.INFO, null, message, args);
        }

        @Override
        public void i(Throwable t, String message, Object... args) {
            prepareLog(Log.INFO, t, message, args);
        }

        @Override
        public void i(Throwable t) {
            prepareLog(Log.INFO, t, null);
        }


        @Override
        public void info(Throwable t, String message, Object... args) {
            prepareLog(Log.INFO, t, message, args);
        }

        @Override
        public void info(Throwable t) {
            prepareLog(Log.INFO, t, null);
        }

        @Override
        public void a(String message, Object... args) {
            prepareLog(Log.INFO, null, message, args);
        }

        @Override
        public void a(Throwable t, String message, Object... args) {
            prepareLog(Log.INFO, t, message, args);
        }

        @Override
        public void a(Throwable t) {
            prepareLog(Log.INFO, t, null);
        }

        @Override
        public void w(String message, Object... args) {
            prepareLog(Log.WARN, null, message, args);
        }

        @Override
        public void w(Throwable t, String message, Object... args) {
            prepareLog(Log.WARN, t, message, args);
        }

        @Override
        public void w(Throwable t) {
            prepareLog(Log.WARN, t, null);
        }


        @Override
        public void warn(Throwable t, String message, Object... args) {
            prepareLog(Log.WARN, t, message, args);
        }

        @Override
        public void warn(Throwable t) {
            prepareLog(Log.WARN, t, null);
        }

        @Override
        public void logWarn(String message, Object... args) {
            prepareLog(Log.WARN, null, message, args);
        }

        @Override
        public void logWarn(Throwable t, String message, Object... args) {
            prepareLog(Log.WARN, t, message, args);
        }

        @Override
        public void logWarn(Throwable t) {
            prepareLog(Log.WARN, t, null);
        }

        @Override
        public void e(String message, Object... args) {
            prepareLog(Log.ERROR, null, message, args);
        }

        @Override
        public void e(Throwable t, String message, Object... args) {
            prepareLog(Log.ERROR, t, message, args);
        }

        @Override
        public void e(Throwable t) {
            prepareLog(Log.ERROR, t, null);
        }




        @Override
        public void f(String message, Object... args) {
            // f logs at ERROR, the same level as e.
            prepareLog(Log.ERROR, null, message, args);
        }


        @Override
        public void f(Throwable t) {
            prepareLog(Log.ERROR, t, null);
        }

        @Override
        public void logError(String message, Object... args) {
            prepareLog(Log.ERROR, null, message, args);
        }

        @Override
        public void logError(Throwable t, String message, Object... args) {
            prepareLog(Log.ERROR, t, message, args);
        }

        @Override
        public void logError(Throwable t) {
            prepareLog(Log.ERROR, t, null);
        }

        @Override
        public void errorWithMessage(String message, Object... args) {
            prepareLog(Log.ERROR, null, message, args);
        }

        @Override
        public void errorWithMessage(Throwable t, String message, Object... args) {
            prepareLog(Log.ERROR, t, message, args);
        }

        @Override
        public void errorWithMessage(Throwable t) {
            prepareLog(Log.ERROR, t, null);
        }

        @Override
        public void logThrowable(Throwable t) {
            // logThrowable has no message form; it takes the same ERROR throwable-only path as
            // e(t).
            prepareLog(Log.ERROR, t, null);
        }
    }

    /** Passes each line to the planted trees with its tag. */
    private static final class ForestTree extends Tree {
        /**
         * May be null; lines that then fall back to android.util.Log get the "Logger" tag.
         */
        private final String tag;

        ForestTree(String tag) {
            this.tag = tag;
        }

        @Override
        protected String getTag() {
            return tag;
        }

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // This counts Timber's planted trees, not forest, so a tree planted directly with
            // Timber also ends the fallback. In the fallback the throwable object is not passed
            // on, but its trace is already part of message.
            if (Timber.treeCount() == 0) {
                Log.println(priority, tag != null ? tag : "Logger", message);
                return;
            }
            // With at least one tree in Timber, the line goes to the log inherited from
            // unnamed.Logger.Tree.
            super.log(priority, tag, message, t);
        }
    }

    /** Kept with its name: logs "name: message" to the given logger, or to the default one. */
    public static final class Entry {
        private final String name;
        /**
         * Any object; it is used as the output only when it is a Logger.
         */
        private final Object target;

        public Entry(String name, Object target) {
            this.name = name;
            this.target = target;
        }

        public void log(String message) {
            // A null target fails the instanceof test, as does any non-Logger, and both fall back
            // to the shared untagged logger.
            Logger out = target instanceof Logger ? (Logger) target : logger;
            // With name "sync" and message "done", the line reads "sync: done".
            out.log(name + ": " + message);
        }
    }

    /**
     * Builds a new ForestTree on every call with no caching, so two calls with the same tag give
     * distinct but equivalent loggers. A null tag behaves like logger.
     */
    public static Tree tag(String tag) {
        return new ForestTree(tag);
    }

    /**
     * getLogger, forTag, withTag, create, tagged and b all just call tag.
     */
    public static Tree getLogger(String tag) {
        return tag(tag);
    }

    public static Tree forTag(String tag) {
        return tag(tag);
    }

    public static Tree withTag(String tag) {
        return tag(tag);
    }

    public static Tree create(String tag) {
        return tag(tag);
    }

    public static Tree tagged(String tag) {
        return tag(tag);
    }

    public static Tree b(String tag) {
        return tag(tag);
    }

    /**
     * The list change and the snapshot rebuild share one lock, so concurrent plants cannot drop a
     * tree from trees, and readers of the volatile array see a complete copy. Planting the same
     * tree twice lists it twice. Registration with unnamed.Logger happens after the lock is
     * released.
     */
    public static void plant(Tree tree) {
        synchronized (forest) {
            forest.add(tree);
            trees = forest.toArray(new Tree[0]);
        }
        unnamed.Logger.addTree(tree);
    }

    public static void addLogger(Tree tree) {
        plant(tree);
    }

    /**
     * These shortcuts use the untagged logger, so their lines carry no tag.
     */
    public static void d(String message, Object... args) {
        logger.d(message, args);
    }

    public static void i(String message, Object... args) {
        logger.i(message, args);
    }

    public static void e(Throwable t) {
        logger.e(t);
    }

    public static void logThrowable(Throwable t) {
        logger.logThrowable(t);
    }
}
