package unnamed;

/**
 * One plain entry that the catalytic chain takes in (a log record); filters, validators and
 * encoders are typed on it.
 */
public interface Item {
}
