package country

/** A country a list offers for selection, by its country code. */
class CountryItem(val code: String)
