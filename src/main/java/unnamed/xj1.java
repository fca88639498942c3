package unnamed;

/**
 * The login-type helper (登录方式) of the India build, handed out by
 * BizAccountIndiaService.getLoginTypeHelper. Its callers call none of its members.
 */
public interface xj1 {
}
