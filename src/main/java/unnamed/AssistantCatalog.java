/*
 * Builds a fixed catalog of assistant skills and picks the ones that apply to the current screen.
 * The static initializer gives each skill its actions, each with an id, label, icon name, prompt
 * text and an optional content type and option list. It then places the fourteen skills into an
 * array whose order becomes the public listing order. forScreen walks that list once per call. It
 * keeps a skill either because a field has focus, for skills that need one, or because its always
 * flag, screen type, app package or keywords match the snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AssistantCatalog {
    /**
     * The skills in listing order, filled once by the static initializer and read by forScreen on
     * every call.
     */
    public static final List assistants;

    static {
        // Sized for exactly fourteen skills. Indices 0 to 13 are filled only after every skill is
        // built, so the order skills are created in has no effect on the order they are listed in.
        Skill[] skills = new Skill[14];
        // These actions pass null for both content type and option list, which marks them as plain
        // answers rather than drafts.
        List generalActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("summarize", "Summarize", "summarize", "Summarize what is on this screen in 3-5 short bullet points.", null, null, 240), new SkillAction("explain", "Explain", "explain", "Explain what this screen is and what it means for me, in plain language.", null, null, 240), new SkillAction("extract", "Extract", "extract", "Extract the important details (names, numbers, dates, prices, links, addresses) as a short list.", null, null, 240), new SkillAction("next", "Next step", "next", "Based on this screen, what should I do next? Give 1-3 concrete steps.", null, null, 240)});
        // The general skill passes no screen types, packages or keywords.
        Skill general = new Skill("general", "General Assistant", "Works on any screen, including apps AiMi has never seen.", null, null, null, 10, null, generalActions, 696);
        List screenActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("what_is_this", "What is this?", "visibility", "What am I looking at? Describe it briefly.", null, null, 208), new SkillAction("scam_check", "Scam check", "shield", "Is anything on this screen suspicious, misleading or a scam? Be specific and say how sure you are.", null, null, 208)});
        Skill screenAnalysis = new Skill("screen_analysis", "Screen Analysis", "Looks at the screenshot for things text can't show.", null, null, null, 3, null, screenActions, 696);
        // The prompt keeps a literal {LANG} placeholder in its text. The same placeholder appears
        // in the chat translation prompt.
        List translationActions = CandidateUtils.singletonListOf(new SkillAction("translate", "Translate", "translate", "Translate the main content of this screen into {LANG}. Translate only the real content (article, post, message, document, product text). Skip app UI: buttons, menus, tabs, navigation, ads, timestamps, counters. Keep the original order and paragraph breaks. Keep names, numbers, links and prices unchanged. Text that is already in {LANG} stays as it is. If everything is already in {LANG}, say so in one line. Output only the translation, with no notes or explanations.", null, null, 208));
        Skill translation = new Skill("translation", "Translation", "Translates the visible content.", null, null, null, 2, null, translationActions, 696);
        // DRAFT plus an option list marks the actions whose output is a draft of text.
        // Plain-answer actions pass null for both values instead.
        ContentType contentType = ContentType.DRAFT;
        // Writing, email, the proposal action and the LinkedIn comment use the default draft
        // options. Reply-style actions use REPLY_DRAFT_OPTIONS instead.
        List draftOptions = Constants.DEFAULT_DRAFT_OPTIONS;
        List writingActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("rewrite_pro", "Polish", "rewrite", "Rewrite the FOCUSED FIELD text to sound clear and professional. Keep the meaning and language.", contentType, draftOptions, 96), new SkillAction("fix_grammar", "Fix", "spellcheck", "Fix spelling and grammar in the FOCUSED FIELD text. Change nothing else.", contentType, draftOptions, 96), new SkillAction("shorten", "Shorten", "short", "Make the FOCUSED FIELD text shorter while keeping the key point.", contentType, draftOptions, 96)});
        // Its context hint names the FOCUSED FIELD input that its prompts rewrite. The skill gives
        // no screen types, packages or keywords.
        Skill writing = new Skill("writing", "Writing", "Improves the text you are typing right now.", null, null, null, 5, "The user is typing in an input field. Its current text is given as FOCUSED FIELD.", writingActions, 120);
        Set chatTypes = MiscUtils.singletonSetOf(AppCategory.CHAT);
        List replyOptions = Constants.REPLY_DRAFT_OPTIONS;
        // This single list object is shared by the messaging skill and the package-bound chat
        // skill below. Changing it changes the actions of both skills.
        List chatActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("reply", "Reply", "reply", "Write a reply to the most recent message from the other person. Match the language and tone of the chat. Keep it short.", contentType, replyOptions, 96), new SkillAction("summarize_chat", "Catch up", "summarize", "Summarize this conversation: what was asked, what was agreed, and anything waiting on me.", null, null, 240), new SkillAction("translate_chat", "Translate", "translate", "Translate the recent messages in this chat into {LANG}, oldest first. One line per message, starting with the sender name if visible (use 'Me' for my own messages), then a colon. Skip timestamps, read receipts and UI labels. Keep emojis, names and numbers. Messages already in {LANG} stay as they are. Output only the translated messages.", null, null, 208)});
        Skill messaging = new Skill("messaging", "Reply Assistant", "Replies, summaries and translations for chats.", chatTypes, null, null, 20, "This is a chat conversation. Messages near the bottom are the most recent.", chatActions, 240);
        // Both package names must be listed here. This skill has no screen types, so a package
        // match is its only match route in forScreen.
        Set whatsappPackages = MiscUtils.setOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"});
        Skill whatsapp = new Skill("whatsapp", "WhatsApp Assistant", "WhatsApp-aware replies.", null, whatsappPackages, null, 25, "This is WhatsApp. Replies should be natural and brief, like a real person texting. Avoid formal sign-offs.", chatActions, 232);
        Set emailTypes = MiscUtils.singletonSetOf(AppCategory.EMAIL);
        List emailActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("reply_email", "Reply", "reply", "Draft a professional reply to the open email. Include a greeting and a short sign-off. Output only the email body.", contentType, draftOptions, 96), new SkillAction("summarize_email", "Summarize", "summarize", "Summarize this email in 2-4 bullet points, then list anything I need to do.", null, null, 240), new SkillAction("action_items", "To-dos", "checklist", "List the action items, deadlines and questions in this email.", null, null, 240)});
        Skill email = new Skill("email", "Email Assistant", "Replies, summaries and action items for email.", emailTypes, null, null, 20, null, emailActions, 752);
        Set jobTypes = MiscUtils.singletonSetOf(AppCategory.JOB);
        // The freelancer skill can match in three ways: by the JOB screen type, by any of these
        // three packages, or by a keyword.
        Set freelancePackages = MiscUtils.setOf(new String[]{"com.freelancer.android.messenger", "com.upwork.android.apps.main", "com.fiverr.fiverr"});
        // Keywords must be lowercase, because forScreen compares them against visible text that
        // has been lowercased. For example, "Apply Now" on screen becomes "apply now" and matches.
        List jobKeywords = CandidateUtils.listOf(new String[]{"place bid", "proposal", "budget", "apply now"});
        // Structured-output actions (bid plan, fill plan, price search) pass this empty option
        // list instead of null.
        EmptyOptionList noOptions = EmptyOptionList.INSTANCE;
        // The bid formula works like this: a budget of 100-500 gives 100 + 0.22 × 400 = 188, which
        // is under 1000, so it rounds down in steps of 10 to 180. The proposal wording is written
        // out twice, once inside fill_bid and once in proposal, so both copies must be edited
        // together.
        List freelancerActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("fill_bid", "Fill bid", "price", "Prepare a bid for this project. Return JSON exactly like {\"amount\":250,\"days\":7,\"proposal\":\"...\"}. amount: find the budget range (min-max) on screen and use min + 0.22 x (max - min), rounded DOWN to a clean number (step 1 under 10, 5 under 100, 10 under 1000, else 100); null if no budget is visible. days: a realistic delivery time in days (default 7). proposal: Write a proposal for this project, max 170 words, plain sentences, no markdown, no bullet lists. Structure: (1) open by naming their specific problem, no greeting template; (2) cite exactly one proof from the USER PROFILE with its real number; (3) 2-3 concrete steps; (4) exactly one specific question about their brief that a skim-reader could not ask; (5) end with availability. Forbidden: 'I am the perfect fit', praising the project, inventing clients/dates/metrics. If the USER PROFILE is empty, write it without a proof and do not invent one.", ContentType.BID_PLAN, noOptions, 32), new SkillAction("analyze_job", "Analyze", "analyze", "Analyze this job: what the client really needs, red flags, and whether it fits the USER PROFILE (fit score 1-10 with one-line reason).", null, null, 240), new SkillAction("requirements", "Needs", "checklist", "Extract the requirements: deliverables, skills, budget, deadline, and open questions.", null, null, 240), new SkillAction("proposal", "Proposal", "edit", "Write a proposal for this project, max 170 words, plain sentences, no markdown, no bullet lists. Structure: (1) open by naming their specific problem, no greeting template; (2) cite exactly one proof from the USER PROFILE with its real number; (3) 2-3 concrete steps; (4) exactly one specific question about their brief that a skim-reader could not ask; (5) end with availability. Forbidden: 'I am the perfect fit', praising the project, inventing clients/dates/metrics. If the USER PROFILE is empty, write it without a proof and do not invent one.", contentType, draftOptions, 32), new SkillAction("estimate", "Estimate", "price", "Estimate a bid. Find the budget range (min-max) on screen. Suggested bid = min + 0.22 x (max - min), rounded DOWN to a clean number (step 1 under 10, 5 under 100, 10 under 1000, else 100). Show the range, the suggested bid with currency, a delivery estimate in days, and one line of reasoning. If no budget is visible, say so and give a reasoned range instead.", null, null, 240)});
        Skill freelancer = new Skill("freelancer", "Freelancer Assistant", "Job and project pages: fit check, requirements, proposals, bid price.", jobTypes, freelancePackages, jobKeywords, 30, "This is a job or freelance project page. Never invent credentials, clients, dates or metrics; use only the USER PROFILE.", freelancerActions, 192);
        Set linkedinPackages = MiscUtils.singletonSetOf("com.linkedin.android");
        List linkedinActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("reply_li", "Reply", "reply", "Write a short, professional reply to the visible LinkedIn message or comment.", contentType, replyOptions, 96), new SkillAction("comment_li", "Comment", "comment", "Write a thoughtful 1-2 sentence comment on the visible post. No hashtags, no flattery.", contentType, draftOptions, 96), new SkillAction("analyze_li", "Analyze", "analyze", "Analyze the visible profile, post or job and tell me what matters.", null, null, 240)});
        Skill linkedin = new Skill("linkedin", "LinkedIn Assistant", "Posts, messages, profiles and jobs on LinkedIn.", null, linkedinPackages, null, 22, null, linkedinActions, 744);
        Set webTypes = MiscUtils.setOf(new AppCategory[]{AppCategory.WEBSITE, AppCategory.SEARCH});
        List browserActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("summarize_page", "Summarize", "summarize", "Summarize this web page in 3-5 bullet points.", null, null, 240), new SkillAction("key_facts", "Key facts", "extract", "List the key facts, numbers and claims on this page.", null, null, 240), new SkillAction("simplify", "Simplify", "explain", "Explain this page simply, as if to a busy friend.", null, null, 240)});
        Skill browser = new Skill("browser", "Browser Assistant", "Web pages and search results.", webTypes, null, null, 15, null, browserActions, 752);
        Set documentTypes = MiscUtils.setOf(new AppCategory[]{AppCategory.DOCUMENT, AppCategory.PDF});
        List documentActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("summarize_doc", "Summarize", "summarize", "Summarize the visible part of this document.", null, null, 240), new SkillAction("key_points", "Key points", "extract", "List the key points, obligations, dates and amounts in the visible text.", null, null, 240), new SkillAction("explain_doc", "Explain", "explain", "Explain the visible section in plain language.", null, null, 240)});
        Skill documents = new Skill("documents", "Document Assistant", "PDFs and documents.", documentTypes, null, null, 18, null, documentActions, 752);
        Set formTypes = MiscUtils.singletonSetOf(AppCategory.FORM);
        // fill_form asks for JSON keyed by the field ids listed under FIELDS and produces a
        // FILL_PLAN. The other two form actions are plain answers.
        List formActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("understand_form", "Understand", "explain", "Explain what this form is for and what each field needs.", null, null, 240), new SkillAction("fill_form", "Fill", "form", "Fill the form using ONLY facts from the USER PROFILE and the screen. Return JSON exactly like {\"fields\":[{\"id\":<field id>,\"value\":\"...\"}],\"notes\":\"...\"}. Use the field ids from FIELDS. Leave out any field you have no reliable value for. Never fill passwords, card numbers, OTPs or government ID numbers.", ContentType.FILL_PLAN, noOptions, 32), new SkillAction("review_form", "Review", "checklist", "Review the values already entered in this form and point out mistakes or missing fields.", null, null, 240)});
        Skill forms = new Skill("forms", "Form Assistant", "Understands and fills forms (you review before anything is typed).", formTypes, null, null, 18, null, formActions, 752);
        Set shoppingTypes = MiscUtils.singletonSetOf(AppCategory.SHOPPING);
        // compare_prices is the only PRICE_SEARCH action. Its prompt asks for nothing but a search
        // query string.
        List shoppingActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("compare_prices", "Compare prices", "price", "Identify the main product on this screen. Output ONLY a short Google Shopping search query for it: brand, model and the key variant (size, storage, colour), e.g. Samsung Galaxy S24 256GB Onyx Black. No other words, no quotes.", ContentType.PRICE_SEARCH, noOptions, 64), new SkillAction("analyze_product", "Analyze", "analyze", "Analyze this product: price, key specs, pros and cons, and anything to watch out for.", null, null, 208), new SkillAction("compare", "Compare", "compare", "Compare the options visible on this screen and recommend one, with a reason.", null, null, 240), new SkillAction("alternatives", "Alternatives", "search", "Suggest what kinds of alternatives I should consider and what to check before buying.", null, null, 240)});
        Skill shopping = new Skill("shopping", "Shopping Assistant", "Products and prices.", shoppingTypes, null, null, 18, null, shoppingActions, 752);
        Set errorTypes = MiscUtils.singletonSetOf(AppCategory.ERROR);
        List errorActions = CandidateUtils.listOf(new SkillAction[]{new SkillAction("explain_error", "Explain", "explain", "Explain this error in plain language.", null, null, 240), new SkillAction("diagnose", "Diagnose", "analyze", "What are the most likely causes of this error? Rank them.", null, null, 240), new SkillAction("fix", "Fix", "build", "Give step-by-step instructions to fix this error.", null, null, 240)});
        Skill errors = new Skill("errors", "Error Helper", "Explains and fixes errors.", errorTypes, null, null, 24, null, errorActions, 752);
        // This order is what forScreen returns. Writing comes first, the package-bound chat skill
        // sits ahead of general messaging, and general, screen analysis and translation come last.
        skills[0] = writing;
        skills[1] = whatsapp;
        skills[2] = messaging;
        skills[3] = email;
        skills[4] = freelancer;
        skills[5] = linkedin;
        skills[6] = browser;
        skills[7] = documents;
        skills[8] = forms;
        skills[9] = shopping;
        skills[10] = errors;
        skills[11] = general;
        skills[12] = screenAnalysis;
        skills[13] = translation;
        // The catalog is published only after all fourteen slots are set, so readers never see a
        // partly filled array.
        assistants = CandidateUtils.listOf(skills);
    }

    /**
     * The skills for a screen, in listing order: those that always apply, and those whose page
     * kind, app package or keywords match it; a skill that needs a focused field only when one has
     * focus.
     */
    public static List<Skill> forScreen(ContextSnapshot snapshot) {
        // Visible text is lowercased with Locale.ROOT so that keyword matching does not depend on
        // the device language. Null text becomes an empty string, so the keyword scan never
        // receives null.
        String text = snapshot.visibleText == null ? "" : snapshot.visibleText.toLowerCase(Locale.ROOT);
        // This focus check is computed once and reused for every skill that needs a focused field.
        boolean focused = snapshot.focusedField() != null;
        List<Skill> matched = new ArrayList<>();
        // Iterating in catalog order keeps the matches in listing order without any sorting.
        for (Object item : assistants) {
            Skill skill = (Skill) item;
            // A skill that needs a focused field is decided by focus alone; its types, packages
            // and keywords are never consulted. Every other skill passes if any one of the four
            // tests holds. The tests short-circuit left to right, so the keyword scan runs only
            // when the always flag, screen type and package all fail.
            if (skill.needsFocusedField ? focused : (skill.always || skill.screenTypes.contains(snapshot.screenType)
                    || skill.packages.contains(snapshot.appPackage) || PageClassifier.countKeywordMatches(text, skill.keywords) > 0)) {
                matched.add(skill);
            }
        }
        return matched;
    }
}
