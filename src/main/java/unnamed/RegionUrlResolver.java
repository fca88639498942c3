/*
 * Maps the request's server region to one of four configuration keys and returns the string stored
 * under that key. Any other region returns null, so callers must handle a missing URL.
 */
package unnamed;

/**
 * 根据服务器区域来动态的指定url
 */
public final class RegionUrlResolver implements ParserRegistry.Resolver {

    @Override
    public String resolve(RequestInfo requestInfo) {
        String url;

        // getRegion must return non-null, because equals is called on its result.
        if (requestInfo.getRegion().equals(ServerRegion.CHINA)) {
            url = requestInfo.getString("/agcgw_all/CN_back");
        } else if (requestInfo.getRegion().equals(ServerRegion.RUSSIA)) {
            url = requestInfo.getString("/agcgw_all/RU_back");
        } else if (requestInfo.getRegion().equals(ServerRegion.GERMANY)) {
            url = requestInfo.getString("/agcgw_all/DE_back");
        } else if (requestInfo.getRegion().equals(ServerRegion.SINGAPORE)) {
            url = requestInfo.getString("/agcgw_all/SG_back");
        }else {
            return null;
        }
        return url;
    }

}
