package unnamed;

/** The WeChat share target (chat and moments both go through it). */
public class WeChatPlatform implements SharePlatform {
}
