package unnamed;

/**
 * What BaseSubjectService.getRemarkAddPointJobFactory() returns. Its callers use none of its
 * members, so it declares none.
 */
public interface RemarkAddPointJobFactory {
}
