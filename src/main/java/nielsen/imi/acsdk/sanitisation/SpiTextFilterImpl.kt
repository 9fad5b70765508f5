package nielsen.imi.acsdk.sanitisation

import nielsen.imi.acsdk.sanitisation.model.FilterKeysModel

/**
 * The sensitive-text filter. Each category named in the config's key list brings its keywords
 * (matched case-insensitively anywhere in the text, replaced by the category's token) and its
 * regex patterns (each match replaced by the pattern's token). Until a config is given, every
 * text passes unchanged.
 */
class SpiTextFilterImpl private constructor() : SpiTextFilter {

    private class CategoryRules(
        val matcher: AhoCorasickMatcher,
        val replacement: String,
        val patterns: List<Pair<Regex, String>>
    )

    @Volatile
    private var rules: List<CategoryRules> = emptyList()

    fun updateFilter(model: FilterKeysModel) {
        rules = model.metaCategories.mapNotNull { model.categories[it] }.map { category ->
            CategoryRules(
                AhoCorasickMatcher.build(category.keywordConfig.keywords),
                category.keywordConfig.replacement,
                category.regexPatternConfig.map { Regex(it.regex) to it.replacer }
            )
        }
    }

    override fun shouldSaveText(source: String, content: String): Boolean = shouldSaveText(content)

    override fun shouldSaveText(content: String): Boolean = rules.none { rule ->
        rule.matcher.containsAny(content) || rule.patterns.any { it.first.containsMatchIn(content) }
    }

    override fun sanitiseText(source: String, content: String): String = sanitiseText(content)

    override fun sanitiseText(content: String): String {
        var text = content
        for (rule in rules) {
            val matches = rule.matcher.findAllMatches(text)
            if (matches.isNotEmpty()) {
                val out = StringBuilder()
                var last = 0
                for (match in matches) {
                    out.append(text, last, match.start).append(rule.replacement)
                    last = match.end
                }
                text = out.append(text, last, text.length).toString()
            }
            for ((regex, replacer) in rule.patterns) {
                text = regex.replace(text) { replacer }
            }
        }
        return text
    }

    companion object {
        @Volatile
        private var instance: SpiTextFilterImpl? = null

        @JvmStatic
        fun getInstance(): SpiTextFilterImpl =
            instance ?: synchronized(this) { instance ?: SpiTextFilterImpl().also { instance = it } }
    }
}
