package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ServiceBundle {

  public final @NotNull ServiceRepository repository;

  /**
   * Despite the field name, this holds the DescriptorCache passed in.
   */
  public final @NotNull DescriptorCache scheduler;

  // The config argument is accepted but not kept.
  public ServiceBundle(ServiceRepository repository, DescriptorCache scheduler, ServiceConfig config) {
    this.repository = repository;
    this.scheduler = scheduler;
  }

}
