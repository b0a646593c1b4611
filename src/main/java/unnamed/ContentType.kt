package unnamed

/**
 * The kind of result a request asks for: plain text, a draft to insert or send, a JSON plan for a
 * form or a bid, or a shopping search query (PromptBuilder picks its format line by ordinal).
 */
enum class ContentType { TEXT, DRAFT, FILL_PLAN, BID_PLAN, PRICE_SEARCH }
