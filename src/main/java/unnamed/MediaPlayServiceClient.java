package unnamed;

/**
 * A helper that plays through the bound media play service. Its users only implement it and call no
 * member of it, so it declares none.
 */
public interface MediaPlayServiceClient {
}
