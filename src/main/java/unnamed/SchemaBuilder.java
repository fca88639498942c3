package unnamed;

/**
 * The context TableProvider hands to DbUpgradeHelper when it opens a database.
 */
public class SchemaBuilder {
}
