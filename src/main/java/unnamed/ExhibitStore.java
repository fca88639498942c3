package unnamed;

/**
 * What BaseSubjectService.getExhibitStore() returns. Its callers use none of its members, so it
 * declares none.
 */
public interface ExhibitStore {
}
