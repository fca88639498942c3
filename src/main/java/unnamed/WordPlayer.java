package unnamed;

/**
 * What BaseSubjectService.createWordPlayer(...) returns. Its callers use none of its members, so it
 * declares none.
 */
public interface WordPlayer {
}
