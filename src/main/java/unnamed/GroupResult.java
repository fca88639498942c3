package unnamed;

/**
 * One self-contained result that a catalytic handler builds from the entries it took in.
 */
public interface GroupResult {
}
