package unnamed;

/**
 * The login-type store (登录方式管理) of the India build, handed out by BizAccountIndiaService.getLoginTypeStore.
 * Written from its callers, which call none of its members.
 */
public interface yj1 {
}
