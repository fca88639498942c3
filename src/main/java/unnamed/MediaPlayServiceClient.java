package unnamed;

/**
 * A helper that plays through the bound media play service.
 * Written from its callers: they only implement it and call no member of it, so it declares none.
 */
public interface MediaPlayServiceClient {
}
