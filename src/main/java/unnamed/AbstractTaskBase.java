package unnamed;

public abstract class AbstractTaskBase extends TaskBase {}
