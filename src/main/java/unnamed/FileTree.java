/*
 * Lazily walks a file or directory tree depth first, as a sequence of File objects. Each iterator
 * keeps its own stack of entries, one per directory it has entered. The top entry hands out the
 * next child, and child directories are pushed so their contents come out before the rest of the
 * parent. The walk direction picks the entry kind: top-down returns each directory before its
 * contents, and bottom-up returns it after them. A root that is neither a directory nor a file
 * yields nothing.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.AbstractIterator;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文件树遍历序列，用于深度优先遍历目录树
 */
public final class FileTree implements PairSequence<File> {

    @NotNull
    public final File root;
    @NotNull
    public final FileWalkDirection direction;
    /**
     * Depth limit compared against the stack size; it is set to Integer.MAX_VALUE here, so descent
     * is in practice unbounded.
     */
    public final int maxDepth;

    public FileTree(@NotNull File root, @NotNull FileWalkDirection direction) {
        this.root = root;
        this.direction = direction;
        this.maxDepth = Integer.MAX_VALUE;
    }

    @NotNull
    @Override
    public Iterator<File> iterator() {
        return new FileTreeIterator();
    }

    /**
     * 遍历条目基类
     */
    public static abstract class RootEntry {
        @NotNull
        public final File root;

        public RootEntry(@NotNull File root) {
            this.root = root;
        }

        /**
         * 获取下一个文件
         * @return 下一个文件，如果没有则返回null
         */
        @Nullable
        public abstract File nextFile();
    }

    /**
     * 目录条目基类
     */
    public static abstract class DirEntry extends RootEntry {
        public DirEntry(@NotNull File file) {
            super(file);
        }
    }

    /**
     * 文件树迭代器
     */
    public final class FileTreeIterator extends AbstractIterator<File> {
        @NotNull
        public final ArrayDeque<RootEntry> stack = new ArrayDeque<RootEntry>();

        /**
         * Seeds the stack with the root; a missing root ends the iteration at once, before
         * computeNext ever runs.
         */
        public FileTreeIterator() {
            if (root.isDirectory()) {
                stack.push(createEntry(root));
            } else if (root.isFile()) {
                stack.push(new SingleFileEntry(root));
            } else {
                done();
            }
        }

        /**
         * Loops until the top entry yields something to return. A null from an entry means it is
         * exhausted, so it is popped and its parent resumes. An entry returning its own root means
         * the directory itself is due. A child directory within the depth limit is pushed and the
         * loop continues into it, and anything else is returned. The loop only reaches an empty
         * stack right after a null, so a null result always means done.
         */
        @Override
        public void computeNext() {
            File nextFile = null;
            // 逐层进入子目录，直到取得一个可返回的文件或栈为空
            while (true) {
                RootEntry top = stack.peek();
                if (top == null) {
                    break;
                }
                nextFile = top.nextFile();
                if (nextFile == null) {
                    stack.pop();
                } else if (Intrinsics.areEqual(nextFile, top.root)) {
                    break;
                } else if (nextFile.isDirectory() && stack.size() < maxDepth) {
                    stack.push(createEntry(nextFile));
                } else {
                    break;
                }
            }
            if (nextFile != null) {
                setNext(nextFile);
            } else {
                done();
            }
        }

        @NotNull
        public final DirEntry createEntry(@NotNull File dir) {
            switch (direction) {
                case TOP_DOWN:
                    return new DirsFirstEntry(dir);
                case BOTTOM_UP:
                    return new FilesFirstEntry(dir);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * 目录优先条目（自顶向下遍历）
         */
        public final class DirsFirstEntry extends DirEntry {
            /**
             * Yields its own directory first, then its listed children in listFiles order, then
             * null; a directory holding a and b returns dir, a, b, null.
             */
            public boolean rootVisited;
            @Nullable
            public File[] files;
            public int index;

            public DirsFirstEntry(@NotNull File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            @Nullable
            public File nextFile() {
                if (!rootVisited) {
                    rootVisited = true;
                    return root;
                } else {
                    File current = null;
                    if (files == null || index < files.length) {
                        // Lists the directory lazily on the first child request; an empty or
                        // failed listing ends the entry straight away.
                        if (files == null) {
                            files = root.listFiles();
                            if (files == null || files.length == 0) {
                                return null;
                            }
                        }
                        current = files[index++];
                        return current;
                    } else {
                        return null;
                    }
                }
            }
        }

        /**
         * 文件优先条目（自底向上遍历）
         */
        public final class FilesFirstEntry extends DirEntry {
            /**
             * Yields the listed children first and its own directory last: for a and b it returns
             * a, b, dir, null.
             */
            public boolean rootVisited;
            @Nullable
            public File[] files;
            public int index;
            public boolean listingFailed;

            public FilesFirstEntry(@NotNull File rootDir) {
                super(rootDir);
                Intrinsics.checkNotNullParameter(rootDir, "rootDir");
            }

            @Override
            @Nullable
            public File nextFile() {
                // listingFailed stops a null listing from being retried on every call, and the
                // directory itself is still returned once.
                if (!listingFailed && files == null) {
                    files = root.listFiles();
                    if (files == null) {
                        listingFailed = true;
                    }
                }
                if (files != null && index < files.length) {
                    File current = files[index++];
                    return current;
                }
                if (!rootVisited) {
                    rootVisited = true;
                    return root;
                }
                return null;
            }
        }

        /**
         * 单文件条目
         */
        public final class SingleFileEntry extends RootEntry {
            /**
             * Makes the single root file come out exactly once.
             */
            public boolean visited;

            public SingleFileEntry(@NotNull File rootFile) {
                super(rootFile);
                Intrinsics.checkNotNullParameter(rootFile, "rootFile");
            }

            @Override
            @Nullable
            public File nextFile() {
                if (visited) {
                    return null;
                }
                visited = true;
                return root;
            }
        }
    }
}
