package unnamed;

/**
 * What BaseSubjectService.getYfdTvTimeTickerFactory() returns. Its callers use none of its members,
 * so it declares none.
 */
public interface YfdTvTimeTickerFactory {
}
