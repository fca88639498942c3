package unnamed;

/**
 * The login-type store (登录方式管理) of the India build, handed out by
 * BizAccountIndiaService.getLoginTypeStore. Its callers call none of its members.
 */
public interface yj1 {
}
