package unnamed

/**
 * Field rules of one APM event definition: the attributes a record must carry, and the ones it may
 * carry, each optional one with a filter on its value (null: any value).
 */
class ValidationRules {
    private val requiredFields = mutableListOf<String>()
    private val optionalFields = linkedMapOf<String, ((String?) -> Boolean)?>()

    fun required(field: String) {
        requiredFields += field
    }

    fun optional(field: String, filter: ((String?) -> Boolean)?) {
        optionalFields[field] = filter
    }

    /**
     * The broken rules for the given attributes, one message each; empty when they pass.
     */
    fun check(attributes: Map<String, String>): List<String> {
        val errors = mutableListOf<String>()
        requiredFields.filterNot { attributes.containsKey(it) }.forEach {
            errors += "Field `$it` is required but not found."
        }
        optionalFields.forEach { (field, filter) ->
            if (attributes.containsKey(field) && filter != null && !filter(attributes[field])) {
                errors += "Field `$field` is breaching constraint."
            }
        }
        return errors
    }
}
