/*
 * Checks one group of log records against a ValidationRules set, then flattens the group into one
 * result entry. validate runs four checks: required actions, optional actions, required common
 * properties and optional common properties. An optional extra check is added to these. Each check
 * yields a (valid, messages) pair, and PairMerger combines the pairs. Failures are stored in
 * errors under the group key. toResult must run after validate for the same key to see those
 * failures. It marks the entry failed, adds the reason and then removes the key, so each reason is
 * reported once.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * 用于校验一组事件, 校验结果为 [success, errors]
 */
public final class GroupValidator implements Validator {

	/**
	 * 校验规则
	 */
	public final ValidationRules rules;

	/**
	 * 校验对应的url
	 */
	public final String url;

	/**
	 * 错误信息
	 */
	public final Map<String, String> errors;

	/**
	 * 额外的校验
	 */
	public final Function2 extraCheck;

	/**
	 * 所在组号
	 */
	public final int groupIndex;

	/**
	 * errors starts empty and is shared between validate and toResult. url and groupIndex are
	 * copied into every entry that toResult builds.
	 */
	public GroupValidator(ValidationRules rules,
						  String url,
						  Function2 extraCheck,
						  int groupIndex) {
		this.rules = rules;
		this.url = url;
		this.extraCheck = extraCheck;
		this.groupIndex = groupIndex;
		this.errors = new LinkedHashMap<String, String>();
	}

	/**
	 * 符合条件的末尾项目
	 *
	 * @param o 被判断的项目
	 * @return 如果被判断的项目为末尾项目返回true
	 */
	@Override
	public boolean isEndItem(Item o) {
		// Only a record whose name equals "end" ends a group. The cast means any Item passed here
		// must be a LogRecord.
		return Checks.areEqual(((LogRecord)o).name, "end");
	}

	/**
	 * 实现当前节点的校验
	 * @param key      当前节点key
	 * @param children 当前节点的所有子节点
	 * @return 总是返回true, 校验失败的原因记录在 errors 中
	 */
	@Override
    public boolean validate(@NotNull String key, @NotNull List children) {
        Checks.checkNotNullParameter(key, "key");
        ValidationRules rules = this.rules;
        String url = this.url;
        Objects.requireNonNull(rules);
        Checks.checkNotNullParameter(url, "url");
        // Pairs each child with its name, so the action checks below can look records up by action
        // name in recordMap.
        ArrayList recordPairs = new ArrayList<>(CollectionHelpers.sizeOrDefault(children, 10));
        for (LogRecord record : (List<LogRecord>) children) {
            String name = record.name;
            recordPairs.add(new Pair(name, record));
        }
        Map recordMap = kotlin.collections.b.y(recordPairs);

        // 校验必需的 action
        Iterable requiredActions = rules.requiredActions.entrySet();
        Boolean requiredValid = Boolean.TRUE;
        ArrayList requiredMessages = new ArrayList<>();
        // Each result starts as (true, empty list). A failure appends a message to that same list
        // and replaces the pair with one whose first element is false.
        Pair requiredResult = new Pair<>(requiredValid, requiredMessages);
        for (Map.Entry entry : (Iterable<Map.Entry>) requiredActions) {
            String actionName = (String) entry.getKey();
            ValidationRules.ActionRule rule = (ValidationRules.ActionRule) entry.getValue();
            // A missing required action adds a message naming the action, url and key, for example
            // "Action `start` is required but not found. url: `u`, key: `k`".
            if (!recordMap.containsKey(actionName)) {
                ((List) requiredResult.getSecond())
                        .add(MessageBuilder.concat("Action `", actionName, "` is required but not found. ", "url: `", url).append("`, key: `")
                        .append(key).append('`').toString());
                requiredResult = new Pair<>(Boolean.FALSE, requiredResult.getSecond());
                continue;
            }
            LogRecord record = (LogRecord) recordMap.get(actionName);
            // A present action is checked by its own rule with url, name, key and record. The pair
            // the rule returns is merged into the running result. If the record or the rule is
            // null, null is passed to merge instead.
            requiredResult = PairMerger.merge(requiredResult, record != null && rule != null ? rule.check(url, actionName, key, record) : null);
        }

        // 校验可选的 action
        Iterable optionalActions = rules.optionalActions.entrySet();
        Boolean optionalValid = Boolean.TRUE;
        ArrayList optionalMessages = new ArrayList<>();
        Pair optionalResult = new Pair<>(optionalValid, optionalMessages);
        for (Map.Entry entry : (Iterable<Map.Entry>) optionalActions) {
            String actionName = (String) entry.getKey();
            ValidationRules.ActionRule rule = (ValidationRules.ActionRule) entry.getValue();
            // Optional actions are checked only when a record with that name exists, so an absent
            // optional action is never an error.
            if (recordMap.containsKey(actionName)) {
                LogRecord record = (LogRecord) recordMap.get(actionName);
                optionalResult = PairMerger.merge(optionalResult, record != null && rule != null ? rule.check(url, actionName, key, record) : null);
            }
        }
        Pair actionResult = PairMerger.merge(requiredResult, optionalResult);

        // 校验必需的公共属性
        Iterable requiredProperties = rules.requiredProperties.entrySet();
        Boolean requiredPropertyValid = Boolean.TRUE;
        ArrayList requiredPropertyMessages = new ArrayList<>();
        Pair requiredPropertyResult = new Pair<>(requiredPropertyValid, requiredPropertyMessages);
        for (Map.Entry entry : (Iterable<Map.Entry>) requiredProperties) {
            String propertyName = (String) entry.getKey();
            Function1 constraint = (Function1) entry.getValue();
            // Gathers this property's value from every child's tags, skipping children whose tags
            // lack it.
            ArrayList values = new ArrayList<>();
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                String value = ((LogRecord) iterator.next()).tags.get(propertyName);
                if (value != null) {
                    values.add(value);
                }
            }
            List distinctValues = CollectionsKt.K(values);
            // The outcomes for a required property: an empty list means no child carries it; more
            // than one entry means the values conflict, and they are listed; otherwise the single
            // value is tested against the constraint.
            if (distinctValues.isEmpty()) {
                ((List) requiredPropertyResult.getSecond())
                        .add(MessageBuilder.concat("Common property `", propertyName, "` is required but not found. ", "url: `", url)
                        .append("`, key: `").append(key).append('`').toString());
                requiredPropertyResult = new Pair<>(Boolean.FALSE, requiredPropertyResult.getSecond());
            } else if (distinctValues.size() > 1) {
                ((List) requiredPropertyResult.getSecond())
                        .add(MessageBuilder.concat("Common property `", propertyName, "` is not distinct. ", "url: `", url).append("`, key: `")
                        .append(key).append("`, values: ").append(distinctValues).toString());
                requiredPropertyResult = new Pair<>(Boolean.FALSE, requiredPropertyResult.getSecond());
            } else if (constraint != null && !(Boolean) constraint.invoke(distinctValues.get(0))) {
                ((List) requiredPropertyResult.getSecond())
                        .add(MessageBuilder.concat("Common property `", propertyName, "` is breaching constraint. ", "url: `", url)
                        .append("`, key: `").append(key).append('`').toString());
                requiredPropertyResult = new Pair<>(Boolean.FALSE, requiredPropertyResult.getSecond());
            }
        }

        // 校验可选的公共属性
        Iterable optionalProperties = rules.optionalProperties.entrySet();
        Boolean optionalPropertyValid = Boolean.TRUE;
        ArrayList optionalPropertyMessages = new ArrayList<>();
        Pair optionalPropertyResult = new Pair<>(optionalPropertyValid, optionalPropertyMessages);
        for (Map.Entry entry : (Iterable<Map.Entry>) optionalProperties) {
            String propertyName = (String) entry.getKey();
            Function1 constraint = (Function1) entry.getValue();
            ArrayList values = new ArrayList<>();
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                String value = ((LogRecord) iterator.next()).tags.get(propertyName);
                if (value != null) {
                    values.add(value);
                }
            }
            List distinctValues = CollectionsKt.K(values);
            // For an optional property, absence is allowed. Only conflicting values, or a present
            // value that fails the constraint, produce a failure.
            if (distinctValues.size() > 1) {
                optionalPropertyResult = PairMerger.merge(optionalPropertyResult,
                        new Pair<>(Boolean.FALSE,
                        ListFactory.of(new String[]{MessageBuilder.concat("Common property `", propertyName, "` is not distinct. ", "url: `", url)
                        .append("`, key: `").append(key).append("`, values: ").append(distinctValues).toString()})));
            } else {
                String value = (String) CollectionsKt.T(distinctValues, 0);
                // A null value or a null constraint skips the constraint test.
                if (value != null && constraint != null && !(Boolean) constraint.invoke(value)) {
                    ((List) optionalPropertyResult.getSecond())
                            .add(MessageBuilder.concat("Common property `", propertyName, "` is breaching constraint. ", "url: `", url)
                            .append("`, key: `").append(key).append('`').toString());
                    optionalPropertyResult = new Pair<>(Boolean.FALSE, optionalPropertyResult.getSecond());
                }
            }
        }
        // The order of merging is actions, then required properties, then optional properties,
        // then the extra check.
        Pair c = PairMerger.merge(actionResult, PairMerger.merge(requiredPropertyResult, optionalPropertyResult));
        Function2 extraCheck = this.extraCheck;
        // extraCheck receives the group key and the raw children, and must return a (Boolean,
        // messages) pair.
        Pair d = PairMerger.merge(c, extraCheck != null ? (Pair) extraCheck.invoke(key, children) : null);
        // Only a failed group writes to errors. Its messages become one string under key, which
        // replaces any earlier entry for that key.
        if (!((Boolean) d.getFirst()).booleanValue()) {
            this.errors.put(key, CollectionsKt.Y((Iterable) d.getSecond(), "\n", null, null, 0, null, null, 62));
        }
        // Always true: success or failure is carried by errors, which toResult reads.
        return true;
    }

	@Override
    public GroupResult toResult(String key, List children) {
        Checks.checkNotNullParameter(key, "key");
        // Collects each child's tags map, in child order.
        ArrayList tagMaps = new ArrayList<>(CollectionHelpers.sizeOrDefault(children, 10));
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            tagMaps.add(((LogRecord) iterator.next()).tags);
        }
        Map myMap = kotlin.collections.b.o();
        for (Map tags : (ArrayList<Map>) tagMaps) {
            // Folds every child's tags into myMap, one child after another.
            myMap = kotlin.collections.b.u(myMap, tags);
        }
        // commonMap receives the _validated and _reason puts below.
        Map commonMap = kotlin.collections.b.C(myMap);
        ArrayList namedAttributes = new ArrayList<>(CollectionHelpers.sizeOrDefault(children, 10));
        for (LogRecord logRecord : (List<LogRecord>) children) {
            String name = logRecord.name;
            Map attributes = logRecord.attributes;
            namedAttributes.add(new Pair(name, attributes));
        }
        ArrayList holders = new ArrayList<>();
        for (Pair pair : (ArrayList<Pair>) namedAttributes) {
            String key2 = (String) pair.component1();
            Map attributes2 = (Map) pair.component2();
            ArrayList prefixed = new ArrayList<>(attributes2.size());
            for (Map.Entry entry : (Set<Map.Entry>) attributes2.entrySet()) {
                // Each attribute key is prefixed with its record name and a dot. For example,
                // attribute "ms" of record "play" becomes "play.ms", so same-named attributes of
                // different records stay separate.
                String attributeKey = TextMathUtils.appendChar(key2, '.').append((String) entry.getKey()).toString();
                Object value = entry.getValue();
                prefixed.add(new Pair(attributeKey, value));
            }
            CollectionsKt.addAll(holders, prefixed);
        }
        Map attributesGroup = kotlin.collections.b.y(holders);
        // A group that failed validate gets _validated set to "fail" and _reason set to the stored
        // messages, or "" if the stored value is null. It is also logged as an error.
        if (this.errors.containsKey(key)) {
            commonMap.put("_validated", "fail");
            String reason = this.errors.get(key);
            String orElse = reason == null ? "" : reason;
            commonMap.put("_reason", orElse);
            Log.e("QoECatalytic", "Invalid group: " + children + ", \nReason: " + ((String) this.errors.get(key)));
            // Removing the key means a second toResult call for this key adds no failure markers
            // unless validate runs again.
            this.errors.remove(key);
        }
        // The entry holds the combined tags plus the prefixed attributes, together with url and
        // groupIndex.
        Map putToMap = kotlin.collections.b.u(commonMap, attributesGroup);
        return new CatalyticEntry(this.url, this.groupIndex, putToMap);
    }
}
