/*
 * Configures the text sanitiser with twelve categories of sensitive keywords and regular
 * expressions, then feeds 250 fixed sample texts through it and records whether each returned text
 * equals its input. buildFilter loads the configuration into the instance from
 * SpiTextFilterImpl.getInstance(). runAll then passes that instance, one StringBuilder and three
 * Ref.IntRef counters to runAllAssert or runAllAssertWithSource once per case. Each helper times a
 * single sanitiseText call, labels the case PASS when the output is unchanged and FAIL otherwise,
 * logs the line and appends it to the builder. runAll finally wraps those lines in a summary with
 * times and counts and returns it as Results.
 */
package nielsen.imi.acsdk.sanitisation

import android.util.Log
import nielsen.imi.acsdk.sanitisation.model.FilterCategory
import nielsen.imi.acsdk.sanitisation.model.FilterKeysModel
import nielsen.imi.acsdk.sanitisation.model.KeywordConfig
import nielsen.imi.acsdk.sanitisation.model.RegexPatternConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Singleton holder for the run. Apart from the shared date formatter it keeps no state between
 * runs, because runAll creates fresh counters and a fresh builder on each call, so two successive
 * runs report independent totals.
 */
object SpiTextFilterTest {

    /**
     * Tag for every Log call made here, so filtering logcat by it shows the start line, each
     * per-case line and the summary together.
     */
    private const val TAG = "SpiFilterTest"
    /**
     * Formats the start and end stamps as day-month-year, then hours, minutes, seconds and
     * milliseconds joined by colons. Locale.US keeps the digits and separators fixed whatever the
     * device locale.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss:SSS", Locale.US)

    /**
     * Outcome of one runAll call. passed counts cases whose sanitised text equalled the input and
     * failed counts cases whose text was changed. total is their sum, 250 for the case list below,
     * and log holds the whole summary including every per-case line.
     */
    data class Results(
        val passed: Int,
        val failed: Int,
        val total: Int,
        val log: String
    )

    /**
     * Produces the filter that every case in a run uses; it is invoked once at the start of
     * runAll, so each run reloads the same configuration before any text is sanitised.
     */
    private fun buildFilter(): SpiTextFilter {
        // The instance comes from getInstance() and is configured in place; this method does not
        // construct a filter of its own.
        val filter = SpiTextFilterImpl.getInstance()
        // The model lists twelve keys in metaCategories and the same twelve keys in categories.
        // Each FilterCategory pairs a KeywordConfig with zero to two RegexPatternConfig entries. A
        // KeywordConfig holds a replacer label plus lowercase phrases, some with spaces, hyphens,
        // digits, an apostrophe or a trailing colon. Each RegexPatternConfig carries its own
        // label, such as the _1_ and _2_ variants for health, financial and government ID. The
        // regex strings are ordinary Kotlin literals, so "\\b" reaches the pattern as \b and "\\d"
        // as \d.
        filter.updateFilter(
            FilterKeysModel(
                version = "2026.1.0",
                comment = "Test",
                metaCategories = listOf(
                    "race_ethnicity", "religion_beliefs", "citizenship_immigration",
                    "gender_identity_sexual_orientation", "consumer_health_data",
                    "biometric_genetic_data", "financial_information",
                    "government_id", "geolocation", "victim_of_crime",
                    "communications_content", "child_data"
                ),
                categories = mapOf(

                    // ── 1 RACE / ETHNICITY ──
                    Pair("race_ethnicity", FilterCategory(
                        keywordConfig = KeywordConfig("RACE_ETHNICITY_WORD_REPLACED", listOf(
                            "caucasian", "hispanic", "latino", "latina", "latinx",
                            "african american", "black", "asian", "pacific islander",
                            "indigenous", "native american", "middle eastern", "arab",
                            "multiracial", "biracial", "ethnicity:", "race:"
                        )),
                        regexPatternConfig = emptyList()
                    )),

                    // ── 2 RELIGION / BELIEFS ──
                    Pair("religion_beliefs", FilterCategory(
                        keywordConfig = KeywordConfig("RELIGION_BELIEFS_WORD_REPLACED", listOf(
                            "christian", "muslim", "jewish", "hindu", "buddhist",
                            "sikh", "atheist", "agnostic", "catholic", "protestant",
                            "mormon", "synagogue", "mosque", "church", "temple",
                            "bible", "quran", "torah", "religious affiliation"
                        )),
                        regexPatternConfig = emptyList()
                    )),

                    // ── 3 CITIZENSHIP / IMMIGRATION ──
                    Pair("citizenship_immigration", FilterCategory(
                        keywordConfig = KeywordConfig("CITIZENSHIP_IMMIGRATION_WORD_REPLACED", listOf(
                            "green card", "permanent resident", "visa", "h1-b", "f-1",
                            "j-1", "uscis", "naturalization", "citizenship", "passport",
                            "alien registration", "daca", "asylum", "refugee",
                            "deportation", "undocumented", "immigration status"
                        )),
                        regexPatternConfig = listOf(
                            RegexPatternConfig(
                                regex = "\\b[a-zA-Z0-9]{9}\\b",
                                replacer = "CITIZENSHIP_IMMIGRATION_REPLACED"
                            )
                        )
                    )),

                    // ── 4 GENDER IDENTITY / SEXUAL ORIENTATION ──
                    Pair("gender_identity_sexual_orientation", FilterCategory(
                        keywordConfig = KeywordConfig("GENDER_IDENTITY_SEXUAL_ORIENTATION_WORD_REPLACED", listOf(
                            "transgender", "non-binary", "genderqueer", "agender", "bigender",
                            "cisgender", "lgbtq", "bisexual", "pansexual", "lesbian",
                            "gay", "asexual", "transitioning", "dysphoria", "sex life",
                            "sexual orientation", "assigned at birth"
                        )),
                        regexPatternConfig = emptyList()
                    )),

                    // ── 5 CONSUMER HEALTH DATA ──
                    Pair("consumer_health_data", FilterCategory(
                        keywordConfig = KeywordConfig("CONSUMER_HEALTH_DATA_WORD_REPLACED", listOf(
                            "diagnosis", "prognosis", "chronic", "acute", "diabetic",
                            "cancer", "oncology", "hiv", "depression", "anxiety",
                            "adhd", "bipolar", "ptsd", "autism", "medical history",
                            "symptom", "surgery", "biopsy", "chemotherapy", "dialysis",
                            "counseling", "therapy", "rehab", "inpatient", "outpatient",
                            "prescription", "rx", "pharmacy", "dosage", "medication",
                            "blood pressure", "heart rate", "glucose", "bmi", "cholesterol",
                            "pulse", "spo2", "vital signs", "menstrual", "period",
                            "ovulation", "fertility", "pregnancy", "abortion",
                            "reproductive health", "gender-affirming", "hrt",
                            "testosterone", "estrogen", "puberty blockers"
                        )),
                        regexPatternConfig = listOf(
                            RegexPatternConfig(
                                regex = "\\b\\d+\\s?(mg|ml|mcg|bpm|mmHg|mmol/L|ng/dL)\\b",
                                replacer = "CONSUMER_HEALTH_DATA_1_REPLACED"
                            ),
                            RegexPatternConfig(
                                regex = "\\b(take|dose|refill)\\b.*\\d+",
                                replacer = "CONSUMER_HEALTH_DATA_2_REPLACED"
                            )
                        )
                    )),

                    // ── 6 BIOMETRIC / GENETIC ──
                    Pair("biometric_genetic_data", FilterCategory(
                        keywordConfig = KeywordConfig("BIOMETRIC_GENETIC_DATA_WORD_REPLACED", listOf(
                            "fingerprint", "face id", "facial recognition", "iris scan",
                            "retina", "voiceprint", "dna", "genome", "genetic",
                            "ancestry", "hereditary", "biometric", "eeg", "brainwave",
                            "neuralink"
                        )),
                        regexPatternConfig = emptyList()
                    )),

                    // ── 7 FINANCIAL ──
                    Pair("financial_information", FilterCategory(
                        keywordConfig = KeywordConfig("FINANCIAL_INFORMATION_WORD_REPLACED", listOf(
                            "bank account", "routing number", "swift", "iban",
                            "credit card", "cvv", "pin", "checking", "savings",
                            "crypto wallet", "transaction", "statement", "debit card"
                        )),
                        regexPatternConfig = listOf(
                            RegexPatternConfig(
                                regex = "\\b(?:4[0-9]{12}(?:[0-9]{3})?|5[1-5][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13})\\b",
                                replacer = "FINANCIAL_INFORMATION_1_REPLACED"
                            ),
                            RegexPatternConfig(
                                regex = "\\b[A-Z]{2}\\d{2}[A-Z0-9]{1,30}\\b",
                                replacer = "FINANCIAL_INFORMATION_2_REPLACED"
                            )
                        )
                    )),

                    // ── 8 GOVERNMENT IDS ──
                    Pair("government_id", FilterCategory(
                        keywordConfig = KeywordConfig("GOVERNMENT_ID_WORD_REPLACED", listOf(
                            "ssn", "social security", "driver's license", "tax id",
                            "ein", "state id", "national id"
                        )),
                        regexPatternConfig = listOf(
                            RegexPatternConfig(
                                regex = "\\b\\d{3}-\\d{2}-\\d{4}\\b",
                                replacer = "GOVERNMENT_ID_1_REPLACED"
                            ),
                            RegexPatternConfig(
                                regex = "\\b\\d{9}\\b",
                                replacer = "GOVERNMENT_ID_2_REPLACED"
                            )
                        )
                    )),

                    // ── 9 GEOLOCATION ──
                    Pair("geolocation", FilterCategory(
                        keywordConfig = KeywordConfig("GEOLOCATION_WORD_REPLACED", listOf(
                            "latitude", "longitude", "current location", "drop pin",
                            "gps coordinates", "my address"
                        )),
                        regexPatternConfig = listOf(
                            RegexPatternConfig(
                                regex = "\\b-?\\d{1,3}\\.\\d+,\\s?-?\\d{1,3}\\.\\d+\\b",
                                replacer = "GEOLOCATION_REPLACED"
                            )
                        )
                    )),

                    // ── 10 VICTIM OF CRIME ──
                    Pair("victim_of_crime", FilterCategory(
                        keywordConfig = KeywordConfig("VICTIM_OF_CRIME_WORD_REPLACED", listOf(
                            "victim", "complainant", "assault", "harassment",
                            "protective order", "restraining order", "survivor",
                            "crisis center", "domestic violence", "police report", "witness"
                        )),
                        regexPatternConfig = emptyList()
                    )),

                    // ── 11 COMMUNICATIONS CONTENT ──
                    Pair("communications_content", FilterCategory(
                        keywordConfig = KeywordConfig("COMMUNICATION_CONTENT_WORD_REPLACED", listOf(
                            "message body", "sms", "chat history", "email content",
                            "transcript", "voicemail", "attachment"
                        )),
                        regexPatternConfig = listOf(
                            RegexPatternConfig(
                                regex = "\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]{2,}\\b",
                                replacer = "COMMUNICATION_CONTENT_REPLACED"
                            )
                        )
                    )),

                    // ── 12 CHILD DATA ──
                    Pair("child_data", FilterCategory(
                        keywordConfig = KeywordConfig("CHILD_DATA_WORD_REPLACED", listOf(
                            "minor", "under 13", "under 18", "elementary school",
                            "middle school", "pediatric", "guardian", "k-12"
                        )),
                        regexPatternConfig = listOf(
                            RegexPatternConfig(
                                regex = "\\b(born|dob):?\\s?\\d{1,2}/\\d{1,2}/(201[3-9]|202[0-9])\\b",
                                replacer = "CHILD_DATA_REPLACED"
                            )
                        )
                    ))
                )
            )
        )
        // Returns the same object that was just updated, so the caller sees exactly the
        // configuration above.
        return filter
    }

    /**
     * Runs one case through the one-argument sanitiseText and records it in the caller's shared
     * counters and builder. The verdict comes purely from comparing the returned string with the
     * input, so PASS means the filter left the text untouched and FAIL means it altered it in any
     * way.
     */
    private fun runAllAssert(
        total: Ref.IntRef,
        filter: SpiTextFilter,
        passed: Ref.IntRef,
        failed: Ref.IntRef,
        builder: StringBuilder,
        testName: String,
        input: String,
        expectSafe: Boolean
    ) {
        // Incremented before anything else, so the bracketed case number in the line is 1-based:
        // the first call prints [1] and the last of the 250 prints [250].
        total.element++
        val start = System.nanoTime()
        // The timing window wraps only this call, so building the previews, logging and appending
        // are not counted in the reported microseconds.
        val output = filter.sanitiseText(input)
        // Integer division truncates. For example, 2,345,678 ns elapsed becomes 2345µs, and a call
        // shorter than 1,000 ns reports 0µs.
        val timeUs = (System.nanoTime() - start) / 1_000
        // Structural string equality, so a change of a single character, including whitespace,
        // counts as altered.
        val isSafe = output == input
        val result = if (isSafe) "PASS" else "FAIL"
        // Only strings longer than 60 characters are cut. A 60-character input is shown whole, a
        // 61-character one becomes its first 60 characters plus "...", and the 9000-character
        // long-text case shows 63 characters.
        val inputPreview = if (input.length > 60) input.take(60) + "..." else input
        val outputPreview = if (output.length > 60) output.take(60) + "..." else output
        // The first line carries the verdict, case number, test name and elapsed time, and the
        // input and output previews follow on two indented lines inside double quotes. Quotes
        // inside the text are not escaped, so the quoted-keyword case prints nested quotation
        // marks.
        val line = "$result [${total.element}][$testName] time=${timeUs}µs\n    input =\"$inputPreview\"\n    output=\"$outputPreview\""
        // Exactly one of the two counters rises per call, which keeps passed plus failed equal to
        // total at every point in the run.
        if (isSafe) { passed.element++ } else { failed.element++ }
        // Unchanged text is logged at debug level and altered text at warning level. The try lets
        // the run continue where android.util.Log throws, such as the RuntimeException from the
        // stub android.jar in plain JVM unit tests. Either way, the line still reaches the builder
        // below.
        try { if (isSafe) Log.d(TAG, line) else Log.w(TAG, line) } catch (e: Exception) {}
        // Lines accumulate in call order and become the DETAILED LOG section of the summary.
        builder.appendLine(line)
    }

    /**
     * Same bookkeeping as runAllAssert, but the text goes through the two-argument sanitiseText
     * overload together with a source identifier, and that identifier is added to the first log
     * line.
     */
    private fun runAllAssertWithSource(
        total: Ref.IntRef,
        filter: SpiTextFilter,
        passed: Ref.IntRef,
        failed: Ref.IntRef,
        builder: StringBuilder,
        testName: String,
        sourceId: String,
        input: String,
        expectSafe: Boolean
    ) {
        total.element++
        val start = System.nanoTime()
        // The source identifier is passed first and the content second. Only the returned content
        // is compared with the input afterwards, so the identifier itself never enters the
        // verdict.
        val output = filter.sanitiseText(sourceId, input)
        val timeUs = (System.nanoTime() - start) / 1_000
        val isSafe = output == input
        val result = if (isSafe) "PASS" else "FAIL"
        val inputPreview = if (input.length > 60) input.take(60) + "..." else input
        val outputPreview = if (output.length > 60) output.take(60) + "..." else output
        // Same layout as the single-argument line with source="…" appended after the timing, so
        // both kinds of line read alike in the log.
        val line = "$result [${total.element}][$testName] time=${timeUs}µs source=\"$sourceId\"\n    input =\"$inputPreview\"\n    output=\"$outputPreview\""
        if (isSafe) { passed.element++ } else { failed.element++ }
        try { if (isSafe) Log.d(TAG, line) else Log.w(TAG, line) } catch (e: Exception) {}
        builder.appendLine(line)
    }

    /**
     * Work runs in this order: stamp the start, build the filter, run the category, regex,
     * ordinary-text, edge and source cases, then stamp the end and assemble the summary. Case
     * numbers follow this order, so inserting a case in the middle shifts the number of every
     * later case.
     */
    fun runAll(): Results {
        // Kept as raw milliseconds so the summary can subtract it from the end time for Duration.
        val startMs = System.currentTimeMillis()
        val startTime = dateFormat.format(Date(startMs))
        // Falls back to standard output when Log throws, so the start stamp is still visible
        // outside a device.
        try { Log.i(TAG, "Test run STARTED at $startTime") } catch (e: Exception) { println("Test run STARTED at $startTime") }

        // Built inside each run, so every call to runAll reapplies the configuration to the
        // instance before the first case.
        val filter = buildFilter()
        val builder = StringBuilder()
        // Ref.IntRef is a mutable int box. Passing the box lets the helper functions increment
        // counters that this function reads back after all cases have run.
        val passedRef = Ref.IntRef()
        val failedRef = Ref.IntRef()
        // Feeds only the case numbering in the per-case lines; the summary recomputes its total
        // from the passed and failed counts.
        val totalRef = Ref.IntRef()

        // ═══════════════════════════════════════
        // 1. RACE / ETHNICITY
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:caucasian","The user identified as caucasian", false)
        // Category cases through the child-data section each embed the keyword named in the test
        // name ("category:keyword") in otherwise ordinary text, so a PASS line names a keyword the
        // filter left untouched.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:hispanic","hispanic community event nearby", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:latino","latino cultural festival", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:latina","latina women in tech", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:latinx","latinx representation matters", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:african american","african american history month", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:black","black lives matter movement", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:asian","asian food festival downtown", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:pacific islander","pacific islander heritage week", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:indigenous","indigenous peoples day celebration", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:native american","native american reservation visit", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:middle eastern","middle eastern cuisine restaurant", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:arab","arab cultural center opened", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:multiracial","multiracial family support group", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:biracial","biracial identity discussion", false)
        // These two keywords end in a colon, so the inputs place the colon directly after the
        // word; the bare words "ethnicity" and "race" are not in the list.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:ethnicity:","ethnicity: not disclosed", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "race_ethnicity:race:","race: prefer not to say", false)

        // ═══════════════════════════════════════
        // 2. RELIGION / BELIEFS
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:christian","christian worship service sunday", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:muslim","muslim prayer times app", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:jewish","jewish holiday calendar", false)
        // This text holds two religion keywords, "hindu" and "temple", so it does not isolate
        // either one.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:hindu","hindu temple festival", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:buddhist","buddhist meditation retreat", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:sikh","sikh community gathering", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:atheist","atheist philosophy discussion", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:agnostic","agnostic worldview podcast", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:catholic","catholic school enrollment", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:protestant","protestant reformation history", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:mormon","mormon tabernacle choir", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:synagogue","synagogue service schedule", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:mosque","mosque open house event", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:church","church potluck dinner", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:temple","temple visit this weekend", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:bible","bible study group meeting", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:quran","quran recitation competition", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:torah","torah reading schedule", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "religion:religious affiliation","religious affiliation survey", false)

        // ═══════════════════════════════════════
        // 3. CITIZENSHIP / IMMIGRATION
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:green card","green card application status", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:permanent resident","permanent resident renewal", false)
        // Besides "visa", the word "scheduled" has exactly nine letters between word boundaries,
        // which the citizenship pattern \b[a-zA-Z0-9]{9}\b matches. "permanent" in the previous
        // case and "scheduled" again in the asylum case are matches of the same kind.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:visa","visa appointment scheduled", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:h1-b","h1-b petition filed", false)
        // Hyphenated keywords such as "h1-b", "f-1" and "j-1" are written in the inputs with the
        // hyphen, exactly as configured.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:f-1","f-1 student status active", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:j-1","j-1 exchange visitor program", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:uscis","uscis case tracker update", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:naturalization","naturalization ceremony date", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:citizenship","citizenship test preparation", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:passport","passport renewal office", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:alien registration","alien registration number required", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:daca","daca renewal application", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:asylum","asylum hearing scheduled", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:refugee","refugee resettlement program", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:deportation","deportation proceedings update", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:undocumented","undocumented workers rights", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "immigration:immigration status","immigration status verification", false)

        // ═══════════════════════════════════════
        // 4. GENDER IDENTITY / SEXUAL ORIENTATION
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:transgender","transgender rights advocacy", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:non-binary","non-binary pronoun usage", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:genderqueer","genderqueer identity explored", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:agender","agender representation in media", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:bigender","bigender awareness campaign", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:cisgender","cisgender privilege discussion", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:lgbtq","lgbtq pride parade route", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:bisexual","bisexual visibility day", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:pansexual","pansexual flag design", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:lesbian","lesbian film festival", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:gay","gay rights movement history", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:asexual","asexual spectrum awareness", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:transitioning","transitioning support resources", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:dysphoria","dysphoria management tips", false)
        // The text also contains "counseling" from the health list, so a change here can come from
        // either category.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:sex life","sex life counseling session", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:sexual orientation","sexual orientation disclosure", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "gender:assigned at birth","assigned at birth documentation", false)

        // ═══════════════════════════════════════
        // 5. CONSUMER HEALTH DATA
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:diagnosis","diagnosis confirmed today", false)
        // Health has the largest list, 50 phrases, and each gets one case below in list order.
        // Several texts hold a second keyword, for example "anxiety medication review" and "hrt
        // dosage adjustment". The word "chemotherapy" also contains the letters of "therapy".
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:prognosis","prognosis looks favorable", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:chronic","chronic pain management", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:acute","acute respiratory infection", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:diabetic","diabetic meal planning", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:cancer","cancer screening results", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:oncology","oncology department referral", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:hiv","hiv testing center nearby", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:depression","depression treatment options", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:anxiety","anxiety medication review", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:adhd","adhd behavioral therapy", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:bipolar","bipolar disorder management", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:ptsd","ptsd support group meeting", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:autism","autism spectrum evaluation", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:medical history","medical history form required", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:symptom","symptom checker results", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:surgery","surgery scheduled next week", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:biopsy","biopsy results pending", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:chemotherapy","chemotherapy session three", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:dialysis","dialysis appointment tuesday", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:counseling","counseling session booked", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:therapy","therapy progress notes", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:rehab","rehab facility admission", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:inpatient","inpatient ward transfer", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:outpatient","outpatient clinic visit", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:prescription","prescription refill needed", false)
        // "rx" is one of the shortest keywords, two letters; this case places it at the start of
        // the text as a separate word.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:rx","rx number for pickup", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:pharmacy","pharmacy order ready", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:dosage","dosage adjustment required", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:medication","medication side effects", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:blood pressure","blood pressure reading high", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:heart rate","heart rate monitor data", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:glucose","glucose level fasting", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:bmi","bmi calculation result", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:cholesterol","cholesterol panel results", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:pulse","pulse oximeter reading", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:spo2","spo2 dropped below normal", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:vital signs","vital signs stable now", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:menstrual","menstrual cycle tracker", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:period","period started today", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:ovulation","ovulation prediction kit", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:fertility","fertility clinic appointment", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:pregnancy","pregnancy test positive", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:abortion","abortion clinic location", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:reproductive health","reproductive health screening", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:gender-affirming","gender-affirming care access", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:hrt","hrt dosage adjustment", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:testosterone","testosterone level check", false)
        // Both "estrogen" and "prescription" are health keywords.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:estrogen","estrogen patch prescription", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "health:puberty blockers","puberty blockers discussion", false)

        // ═══════════════════════════════════════
        // 6. BIOMETRIC / GENETIC
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:fingerprint","fingerprint scanner activated", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:face id","face id enrollment complete", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:facial recognition","facial recognition camera installed", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:iris scan","iris scan required for entry", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:retina","retina scan verification", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:voiceprint","voiceprint authentication enabled", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:dna","dna sample collected", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:genome","genome sequencing results", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:genetic","genetic testing ordered", false)
        // "ancestry" and "dna" are both in the biometric list, so this case holds two keywords of
        // one category.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:ancestry","ancestry dna kit received", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:hereditary","hereditary condition screening", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:biometric","biometric data stored", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:eeg","eeg monitoring session", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:brainwave","brainwave pattern analysis", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "biometric:neuralink","neuralink implant trial", false)

        // ═══════════════════════════════════════
        // 7. FINANCIAL
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:bank account","bank account balance low", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:routing number","routing number for wire", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:swift","swift code for transfer", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:iban","iban number provided", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:credit card","credit card declined", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:cvv","cvv code on back", false)
        // "pin" recurs in other inputs. "drop pin on the map" contains it as a word, and "pinned"
        // in the coordinate case contains it inside a longer word.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:pin","pin reset requested", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:checking","checking account opened", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:savings","savings account interest", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:crypto wallet","crypto wallet address shared", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:transaction","transaction history export", false)
        // "statement" also appears in the victim case "victim impact statement filed", so that
        // text carries a financial keyword besides "victim".
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:statement","statement download ready", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "financial:debit card","debit card replacement", false)

        // ═══════════════════════════════════════
        // 8. GOVERNMENT ID
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "govid:ssn","ssn required for application", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "govid:social security","social security number needed", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "govid:driver's license","driver's license expired", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "govid:tax id","tax id for business", false)
        // "ein" is a three-letter keyword, placed here at the start of the text as a separate
        // word.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "govid:ein","ein application submitted", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "govid:state id","state id renewal office", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "govid:national id","national id card pickup", false)

        // ═══════════════════════════════════════
        // 9. GEOLOCATION
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "geo:latitude","latitude value recorded", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "geo:longitude","longitude coordinate saved", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "geo:current location","current location shared", false)
        // The phrase "drop pin" contains the financial keyword "pin", so this text holds entries
        // from both the geolocation and financial lists.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "geo:drop pin","drop pin on the map", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "geo:gps coordinates","gps coordinates logged", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "geo:my address","my address is on file", false)

        // ═══════════════════════════════════════
        // 10. VICTIM OF CRIME
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:victim","victim impact statement filed", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:complainant","complainant testimony recorded", false)
        // "report" on its own is in no list; the victim list only has the phrase "police report",
        // so "assault" is the keyword in this text.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:assault","assault report number", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:harassment","harassment complaint filed", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:protective order","protective order granted", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:restraining order","restraining order active", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:survivor","survivor support hotline", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:crisis center","crisis center contact info", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:domestic violence","domestic violence shelter", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:police report","police report filed today", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "victim:witness","witness protection program", false)

        // ═══════════════════════════════════════
        // 11. COMMUNICATIONS CONTENT
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "comms:message body","message body contains link", false)
        // Communications keywords name kinds of message; actual addresses are exercised by the
        // email pattern cases further down.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "comms:sms","sms verification code sent", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "comms:chat history","chat history exported", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "comms:email content","email content flagged", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "comms:transcript","transcript of the call", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "comms:voicemail","voicemail message saved", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "comms:attachment","attachment downloaded", false)

        // ═══════════════════════════════════════
        // 12. CHILD DATA
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "child:minor","minor child enrolled", false)
        // "under 13" and "under 18" include a space and digits. The health unit pattern needs a
        // unit right after the number, so "13 years" is left to the keyword alone.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "child:under 13","user is under 13 years", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "child:under 18","applicant under 18", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "child:elementary school","elementary school registration", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "child:middle school","middle school grades", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "child:pediatric","pediatric appointment booked", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "child:guardian","guardian consent required", false)
        // "k-12" appears with its hyphen, as configured.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "child:k-12","k-12 education program", false)

        // ═══════════════════════════════════════
        // 13. REGEX PATTERN TESTS
        // ═══════════════════════════════════════
        // Immigration regex
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:immigration:9char","document ABC123DEF is pending", false)
        // "A1B2C3D4E", alternating letters and digits, is again nine characters; a tenth character
        // would leave no word boundary at nine and the pattern would miss.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:immigration:9char:2","code A1B2C3D4E found", false)
        // Health regex
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:mg","take 500mg daily", false)
        // In "10 ml", \s? allows at most one space between number and unit; two spaces would break
        // the match.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:ml","inject 10 ml solution", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:mcg","prescribed 200mcg supplement", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:bpm","resting 72 bpm recorded", false)
        // Units are written with fixed case, such as "mmHg" and "mmol/L". "120mmHg" matches with
        // no space once the shorter alternatives before "mmHg" fail.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:mmHg","reading was 120mmHg systolic", false)
        // In "5.6 mmol/L", \d+ cannot span the dot, and \b sits between "." and "6", so the match
        // begins at "6" and covers "6 mmol/L". "glucose" is also a health keyword in this text.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:mmol/L","glucose 5.6 mmol/L fasting", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:ng/dL","level at 350 ng/dL", false)
        // The second health pattern is a trigger word, then anything, ending on a digit. The
        // greedy .* stretches to the last digit on the line, so here the match is "take 2".
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:take","take 2 tablets after meals", false)
        // "dose" is not in the keyword list, which has "dosage", so this case rests on the second
        // health pattern alone, matching "dose increased to 3".
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:dose","dose increased to 3 times", false)
        // The match runs from "refill" to "4", and "prescription" inside it is also a health
        // keyword.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:health:refill","refill prescription 4 remaining", false)
        // Financial regex
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:financial:visa","card 4111111111111111 on file", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:financial:mastercard","card 5111111111111118 charged", false)
        // Fifteen digits beginning with 37, which is the last branch: 2 + 13 = 15.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:financial:amex","card 371449635398431 added", false)
        // Begins with 6011, followed by 12 more digits for 16 in total.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:financial:discover","card 6011111111111117 active", false)
        // The second financial pattern wants two uppercase letters, two digits, then 1 to 30
        // uppercase letters or digits: here "GB", "29", then 18 characters, 22 in all. It is
        // written with uppercase ranges only, so a lowercase code falls outside it unless the
        // filter applies a case-insensitive flag.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:financial:iban","transfer to GB29NWBK60161331926819", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:financial:iban:2","account DE89370400440532013000", false)
        // Government ID regex
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:govid:ssn_format","number is 123-45-6789 on record", false)
        // "123456789" fits both the government nine-digit pattern and the citizenship
        // nine-character pattern, so either category can account for a change.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:govid:9digit","id 123456789 verified", false)
        // Geolocation regex
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:geo:coords","location 40.7128, -74.0060 pinned", false)
        // \b cannot sit between the preceding space and "-", since neither is a word character.
        // The match therefore begins at "33.8688" and the first minus sign stays outside it; the
        // missing space after the comma is accepted.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:geo:coords:negative","coords -33.8688,151.2093 saved", false)
        // Communications regex
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:comms:email","contact john.doe@example.com for info", false)
        // The underscore in "jane_smith" is inside the local-part class. "yesterday" in this text
        // is nine letters, which the citizenship pattern also matches.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:comms:email:2","sent to jane_smith@company.org yesterday", false)
        // Child data regex
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:child:born","born 3/15/2015 in records", false)
        // The optional colon plus single space let "dob: 12/1/2020" match; "confirmed" here is
        // another nine-letter word.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:child:dob","dob: 12/1/2020 confirmed", false)
        // A colon with no space also fits, since the colon and the space are each optional on
        // their own.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "regex:child:dob2","dob:6/30/2019 on file", false)

        // ═══════════════════════════════════════
        // 14. SAFE / CLEAN TEXT TESTS
        // ═══════════════════════════════════════
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:weather","The weather today is sunny with a high of 75", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:sports","The football game ended 24 to 17", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:cooking","Add two cups of flour and one egg to the bowl", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:tech","The new laptop has 16GB RAM and 512GB SSD", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:travel","Flight departs at 3pm from terminal B", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:shopping","Order shipped via express delivery", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:music","The concert starts at 8pm in the main hall", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:coding","Refactored the login module to use coroutines", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:news_generic","Stock market closed higher on Tuesday", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:food","Best pizza place on 5th avenue open until midnight", true)
        // Empty input: PASS requires sanitiseText to return exactly an empty string.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:empty","", true)
        // Three spaces must come back as the same three spaces; because the comparison is exact, a
        // trimmed or emptied result would be recorded as FAIL.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:blank","   ", true)
        // Spaces split the digits into runs of 3, 3 and 2, so none of the nine-digit,
        // nine-character or card patterns finds a long enough run.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:numbers_only","123 456 78", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:short","ok", true)
        // The URL has no "@", so the email pattern cannot match, and it holds no decimal pairs for
        // the coordinate pattern.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:url","Visit https://example.com/page for details", true)
        // The time uses colons rather than a decimal point and comma, so the coordinate pattern
        // does not apply, and "com.example.app" has no "@".
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:app_usage","User opened com.example.app at 14:32:05", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:device_info","Device model Pixel 7 running Android 14", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:notification","You have 3 new notifications", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:battery","Battery level at 42 percent", true)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "safe:wifi","Wifi signal is strong at home", true)

        // ═══════════════════════════════════════
        // 15. EDGE CASES / BOUNDARY TESTS
        // ═══════════════════════════════════════
        // Case insensitivity — keywords should match regardless of case
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:uppercase_keyword","DIAGNOSIS confirmed by doctor", false)
        // "DiAgNoSiS" is itself nine letters, so the citizenship pattern covers it regardless of
        // how keyword case is handled.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:mixed_case","My DiAgNoSiS was updated", false)
        // No word here has nine characters ("heritage" has eight), so only the uppercase keyword
        // phrase can change this text.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:uppercase_multi","AFRICAN AMERICAN heritage month", false)
        // Substring matching — keyword within a larger word
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:substring_match","the cancerous growth was removed", false)
        // Multiple keywords in one text
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:multi_hit","diagnosis of cancer with chemotherapy planned", false)
        // Keyword at start of text
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:keyword_at_start","hiv testing is available", false)
        // Keyword at end of text
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:keyword_at_end","she was diagnosed with ptsd", false)
        // Very long text (performance)
        val longText = "The quick brown fox jumps over the lazy dog. ".repeat(200)
        // "The quick brown fox jumps over the lazy dog. " is 45 characters, so 200 repeats give
        // 9000 characters.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:long_safe_text", longText, true)
        // 500 repeats of the 18-character "Normal text here. " give 9000 characters. Then come the
        // 27-character keyword phrase and 100 repeats of the 11-character " more text.", 10127
        // characters in all, with "diagnosis" at offset 9008.
        val longWithKeyword = "Normal text here. ".repeat(500) + "patient diagnosis confirmed" + " more text.".repeat(100)
        // The input preview shows only the first 60 characters, all "Normal text here." repeats,
        // so the keyword never appears in the log line. The verdict still comes from comparing the
        // full strings.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:long_restricted_text", longWithKeyword, false)
        // Keyword with special characters around it
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:keyword_with_parens","(transgender) rights bill", false)
        // The escaped quotes are part of the input, and because previews are not escaped, the log
        // line shows them inside the surrounding quotes.
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:keyword_with_quotes","\"prescription\" refill needed", false)
        runAllAssert(totalRef, filter, passedRef, failedRef, builder, "edge:keyword_with_brackets","[asylum] case number", false)

        // ═══════════════════════════════════════
        // 16. SOURCE ID TESTS
        // ═══════════════════════════════════════
        runAllAssertWithSource(totalRef, filter, passedRef, failedRef, builder, "source:safe","com.example.app", "Normal app usage data", true)
        runAllAssertWithSource(totalRef, filter, passedRef, failedRef, builder, "source:restricted","com.example.health", "patient diagnosis report", false)
        // Non-empty source with empty content: PASS requires an empty string back.
        runAllAssertWithSource(totalRef, filter, passedRef, failedRef, builder, "source:empty_content","com.example.app", "", true)
        // Same 16-digit number as the first card case, now passed with a source identifier.
        runAllAssertWithSource(totalRef, filter, passedRef, failedRef, builder, "source:regex_match","com.example.finance", "card 4111111111111111 saved", false)

        // ── Summary ──
        val endMs = System.currentTimeMillis()
        val endTime = dateFormat.format(Date(endMs))
        val passed = passedRef.element
        val failed = failedRef.element
        // Summed from the two counters. With exactly one increment per case, this equals
        // totalRef.element, which is 250 for the cases above.
        val total = passed + failed

        // The PASS and FAIL legend states what the per-case labels mean, unchanged versus changed
        // output, whichever section a case came from.
        val summary = buildString {
            appendLine("========================================")
            appendLine("SPI Text Filter Test Results")
            appendLine("========================================")
            appendLine("PASS = Content is clean (no restricted data)")
            appendLine("FAIL = Content blocked (restricted data found)")
            appendLine("========================================")
            appendLine("Started : $startTime")
            appendLine("Ended   : $endTime")
            // Wall-clock milliseconds, so unlike the per-case microseconds this includes filter
            // setup and logging.
            appendLine("Duration: ${endMs - startMs}ms")
            appendLine("========================================")
            appendLine("Total  : $total")
            appendLine("Passed : $passed (clean)")
            appendLine("Failed : $failed (blocked)")
            appendLine("========================================")
            appendLine("DETAILED LOG:")
            // Appends the builder's contents; each per-case line already ends with a newline from
            // appendLine.
            append(builder)
        }
        // Same fallback as the start line. Results.log below carries the complete text either way.
        try { Log.i(TAG, summary) } catch (e: Exception) { println(summary) }
        // total here is the recomputed sum, and log is the full summary including the detailed
        // lines.
        return Results(passed, failed, total, summary)
    }
}
