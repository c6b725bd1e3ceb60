// Part of the Firebase Cloud Functions stand-in: the small data set that LocalCallables answers from, in
// place of the app's server database. Times ("updated", "startTime", ...) are epoch milliseconds.
package com.google.firebase.functions;

/**
 * Holds a single fixed JSON text in a static constant, with a private constructor so the class is
 * never instantiated; because the constant is a Java text block, each doubled backslash in the
 * renderData values becomes one backslash, so a JSON parser reads those values as strings that
 * themselves contain escaped JSON.
 */
final class LocalContent {
  private LocalContent() {
  }

  static final String JSON = """
{
  "categories": [
    {"id": "wisdom", "name": "Wisdom", "thumbnail": "https://content.invalid/categories/wisdom.png", "locale": "EN", "updated": 1600000000000},
    {"id": "life", "name": "Life", "thumbnail": "https://content.invalid/categories/life.png", "locale": "EN", "updated": 1600000000000},
    {"id": "courage", "name": "Courage", "thumbnail": "https://content.invalid/categories/courage.png", "locale": "EN", "updated": 1610000000000},
    {"id": "friendship", "name": "Friendship", "thumbnail": "https://content.invalid/categories/friendship.png", "locale": "EN", "updated": 1610000000000},
    {"id": "work", "name": "Work", "thumbnail": "https://content.invalid/categories/work.png", "locale": "EN", "updated": 1620000000000},
    {"id": "learning", "name": "Learning", "thumbnail": "https://content.invalid/categories/learning.png", "locale": "EN", "updated": 1630000000000}
  ],
  "authors": [
    {"id": "confucius", "name": "Confucius", "article": "https://en.wikipedia.org/wiki/Confucius", "image": "https://content.invalid/authors/confucius.png", "source": "en.wikipedia.org", "description": "Teacher and philosopher of the Spring and Autumn period.", "updated": 1600000000000},
    {"id": "seneca", "name": "Seneca", "article": "https://en.wikipedia.org/wiki/Seneca_the_Younger", "image": "https://content.invalid/authors/seneca.png", "source": "en.wikipedia.org", "description": "Stoic philosopher, statesman and dramatist.", "updated": 1600000000000},
    {"id": "marcus-aurelius", "name": "Marcus Aurelius", "article": "https://en.wikipedia.org/wiki/Marcus_Aurelius", "image": "https://content.invalid/authors/marcus-aurelius.png", "source": "en.wikipedia.org", "description": "Emperor and author of the Meditations.", "updated": 1610000000000},
    {"id": "lao-tzu", "name": "Lao Tzu", "article": "https://en.wikipedia.org/wiki/Laozi", "image": "https://content.invalid/authors/lao-tzu.png", "source": "en.wikipedia.org", "description": "Named author of the Tao Te Ching.", "updated": 1600000000000},
    {"id": "aristotle", "name": "Aristotle", "article": "https://en.wikipedia.org/wiki/Aristotle", "image": "https://content.invalid/authors/aristotle.png", "source": "en.wikipedia.org", "description": "Philosopher and polymath of classical Greece.", "updated": 1620000000000},
    {"id": "franklin", "name": "Benjamin Franklin", "article": "https://en.wikipedia.org/wiki/Benjamin_Franklin", "image": "https://content.invalid/authors/franklin.png", "source": "en.wikipedia.org", "description": "Printer, writer, scientist and statesman.", "updated": 1620000000000},
    {"id": "twain", "name": "Mark Twain", "article": "https://en.wikipedia.org/wiki/Mark_Twain", "image": "https://content.invalid/authors/twain.png", "source": "en.wikipedia.org", "description": "Humorist and novelist.", "updated": 1630000000000},
    {"id": "emerson", "name": "Ralph Waldo Emerson", "article": "https://en.wikipedia.org/wiki/Ralph_Waldo_Emerson", "image": "https://content.invalid/authors/emerson.png", "source": "en.wikipedia.org", "description": "Essayist and poet of the transcendentalist movement.", "updated": 1630000000000}
  ],
  "quotes": [
    {"id": "q01", "text": "It does not matter how slowly you go as long as you do not stop.", "authorId": "confucius", "categoryId": ["courage", "life"], "locale": "EN", "updated": 1600000000000},
    {"id": "q02", "text": "Real knowledge is to know the extent of one's ignorance.", "authorId": "confucius", "categoryId": ["wisdom", "learning"], "locale": "EN", "updated": 1600000000000},
    {"id": "q03", "text": "Learning without thought is labor lost; thought without learning is perilous.", "authorId": "confucius", "categoryId": ["learning"], "locale": "EN", "updated": 1600000000000},
    {"id": "q04", "text": "Choose a job you love, and you will never have to work a day in your life.", "authorId": "confucius", "categoryId": ["work"], "locale": "EN", "updated": 1610000000000},
    {"id": "q05", "text": "Luck is what happens when preparation meets opportunity.", "authorId": "seneca", "categoryId": ["work", "life"], "locale": "EN", "updated": 1600000000000},
    {"id": "q06", "text": "While we wait for life, life passes.", "authorId": "seneca", "categoryId": ["life"], "locale": "EN", "updated": 1600000000000},
    {"id": "q07", "text": "It is not because things are difficult that we do not dare; it is because we do not dare that they are difficult.", "authorId": "seneca", "categoryId": ["courage"], "locale": "EN", "updated": 1610000000000},
    {"id": "q08", "text": "One of the most beautiful qualities of true friendship is to understand and to be understood.", "authorId": "seneca", "categoryId": ["friendship"], "locale": "EN", "updated": 1610000000000},
    {"id": "q09", "text": "The happiness of your life depends upon the quality of your thoughts.", "authorId": "marcus-aurelius", "categoryId": ["life", "wisdom"], "locale": "EN", "updated": 1610000000000},
    {"id": "q10", "text": "Waste no more time arguing about what a good man should be. Be one.", "authorId": "marcus-aurelius", "categoryId": ["wisdom", "courage"], "locale": "EN", "updated": 1610000000000},
    {"id": "q11", "text": "Very little is needed to make a happy life; it is all within yourself, in your way of thinking.", "authorId": "marcus-aurelius", "categoryId": ["life"], "locale": "EN", "updated": 1620000000000},
    {"id": "q12", "text": "The impediment to action advances action. What stands in the way becomes the way.", "authorId": "marcus-aurelius", "categoryId": ["courage", "work"], "locale": "EN", "updated": 1620000000000},
    {"id": "q13", "text": "A journey of a thousand miles begins with a single step.", "authorId": "lao-tzu", "categoryId": ["courage", "life"], "locale": "EN", "updated": 1600000000000},
    {"id": "q14", "text": "Knowing others is intelligence; knowing yourself is true wisdom.", "authorId": "lao-tzu", "categoryId": ["wisdom"], "locale": "EN", "updated": 1600000000000},
    {"id": "q15", "text": "Nature does not hurry, yet everything is accomplished.", "authorId": "lao-tzu", "categoryId": ["life", "work"], "locale": "EN", "updated": 1620000000000},
    {"id": "q16", "text": "When I let go of what I am, I become what I might be.", "authorId": "lao-tzu", "categoryId": ["wisdom"], "locale": "EN", "updated": 1630000000000},
    {"id": "q17", "text": "Knowing yourself is the beginning of all wisdom.", "authorId": "aristotle", "categoryId": ["wisdom", "learning"], "locale": "EN", "updated": 1620000000000},
    {"id": "q18", "text": "A friend to all is a friend to none.", "authorId": "aristotle", "categoryId": ["friendship"], "locale": "EN", "updated": 1620000000000},
    {"id": "q19", "text": "Pleasure in the job puts perfection in the work.", "authorId": "aristotle", "categoryId": ["work"], "locale": "EN", "updated": 1620000000000},
    {"id": "q20", "text": "The roots of education are bitter, but the fruit is sweet.", "authorId": "aristotle", "categoryId": ["learning"], "locale": "EN", "updated": 1630000000000},
    {"id": "q21", "text": "An investment in knowledge pays the best interest.", "authorId": "franklin", "categoryId": ["learning", "work"], "locale": "EN", "updated": 1620000000000},
    {"id": "q22", "text": "Well done is better than well said.", "authorId": "franklin", "categoryId": ["work"], "locale": "EN", "updated": 1620000000000},
    {"id": "q23", "text": "Lost time is never found again.", "authorId": "franklin", "categoryId": ["life"], "locale": "EN", "updated": 1630000000000},
    {"id": "q24", "text": "Be slow in choosing a friend, slower in changing.", "authorId": "franklin", "categoryId": ["friendship"], "locale": "EN", "updated": 1630000000000},
    {"id": "q25", "text": "The secret of getting ahead is getting started.", "authorId": "twain", "categoryId": ["work", "courage"], "locale": "EN", "updated": 1630000000000},
    {"id": "q26", "text": "Courage is resistance to fear, mastery of fear, not absence of fear.", "authorId": "twain", "categoryId": ["courage"], "locale": "EN", "updated": 1630000000000},
    {"id": "q27", "text": "Good friends, good books, and a sleepy conscience: this is the ideal life.", "authorId": "twain", "categoryId": ["friendship", "life"], "locale": "EN", "updated": 1640000000000},
    {"id": "q28", "text": "The only way to have a friend is to be one.", "authorId": "emerson", "categoryId": ["friendship"], "locale": "EN", "updated": 1640000000000},
    {"id": "q29", "text": "Do not go where the path may lead, go instead where there is no path and leave a trail.", "authorId": "emerson", "categoryId": ["courage"], "locale": "EN", "updated": 1640000000000},
    {"id": "q30", "text": "The mind, once stretched by a new idea, never returns to its original dimensions.", "authorId": "emerson", "categoryId": ["learning", "wisdom"], "locale": "EN", "updated": 1640000000000}
  ],
  "obleLia": [
    {"id": "tips-1", "topic": "Start small", "slides": 3, "startTime": 1600000000000, "endTime": 1900000000000, "migrationIds": []},
    {"id": "tips-2", "topic": "Read every day", "slides": 4, "startTime": 1900000000000, "endTime": 2200000000000, "migrationIds": ["tips-1"]},
    {"id": "tips-3", "topic": "Write it down", "slides": 2, "startTime": 1500000000000, "endTime": 1600000000000, "migrationIds": []}
  ],
  "themes": [
    {"id": "dawn", "name": "Dawn", "version": "2", "colors": {"color_primary": "#FF7043", "color_primary_dark": "#E64A19", "color_primary_text": "#3E2723"}, "colorStates": {"button": [{"states": ["state_pressed"], "color": "#E64A19"}, {"states": [], "color": "#FF7043"}]}},
    {"id": "ocean", "name": "Ocean", "version": "1", "colors": {"color_primary": "#0277BD", "color_primary_dark": "#01579B", "color_primary_text": "#01579B"}, "colorStates": {"button": [{"states": ["state_pressed"], "color": "#01579B"}, {"states": [], "color": "#0277BD"}]}},
    {"id": "night", "name": "Night", "version": "3", "colors": {"color_primary": "#7E57C2", "color_primary_dark": "#5E35B1", "color_primary_text": "#FAFAFA"}, "colorStates": {"button": [{"states": ["state_pressed"], "color": "#5E35B1"}, {"states": [], "color": "#7E57C2"}]}}
  ],
  "mediaPlatforms": [
    {"id": "web", "name": "Web", "icon": "https://content.invalid/platforms/web.png"},
    {"id": "video", "name": "Video", "icon": "https://content.invalid/platforms/video.png"}
  ],
  "media": [
    {"id": "m1", "type": 1, "name": "Meditations", "authorId": "marcus-aurelius", "categoryIds": ["wisdom", "life"], "description": "Private notes on Stoic philosophy.", "image": "https://content.invalid/media/m1.png", "platformLinks": [{"platformId": "web", "url": "https://www.gutenberg.org/ebooks/2680"}], "updated": 1620000000000},
    {"id": "m2", "type": 1, "name": "Letters from a Stoic", "authorId": "seneca", "categoryIds": ["life"], "description": "Moral letters to Lucilius.", "image": "https://content.invalid/media/m2.png", "platformLinks": [{"platformId": "web", "url": "https://en.wikisource.org/wiki/Moral_letters_to_Lucilius"}], "updated": 1620000000000},
    {"id": "m3", "type": 1, "name": "Tao Te Ching", "authorId": "lao-tzu", "categoryIds": ["wisdom"], "description": "Eighty-one short chapters on the Way.", "image": "https://content.invalid/media/m3.png", "platformLinks": [{"platformId": "web", "url": "https://www.gutenberg.org/ebooks/216"}], "updated": 1610000000000},
    {"id": "m4", "type": 1, "name": "The Autobiography of Benjamin Franklin", "authorId": "franklin", "categoryIds": ["work", "learning"], "description": "Franklin's account of his own life.", "image": "https://content.invalid/media/m4.png", "platformLinks": [{"platformId": "web", "url": "https://www.gutenberg.org/ebooks/20203"}], "updated": 1630000000000},
    {"id": "m5", "type": 0, "name": "Stoic mornings", "authorId": "seneca", "categoryIds": ["life"], "description": "Short talks on one letter each.", "image": "https://content.invalid/media/m5.png", "platformLinks": [{"platformId": "web", "url": "https://content.invalid/podcasts/stoic"}], "updated": 1630000000000},
    {"id": "m6", "type": 2, "name": "Emerson's essays, read aloud", "authorId": "emerson", "categoryIds": ["learning"], "description": "Self-Reliance in one sitting.", "image": "https://content.invalid/media/m6.png", "platformLinks": [{"platformId": "video", "url": "https://content.invalid/videos/emerson"}], "updated": 1640000000000}
  ],
  "projects": [
    {"id": "stock-1", "type": "CONTENT", "name": "Plain card", "elements": [{"id": "stock-1-text", "type": "TEXT", "relativeX": 0.05, "relativeY": 0.1, "relativeWidth": 0.9, "relativeHeight": 0.8, "order": 0, "actionType": "OPEN_APP", "isHidden": false, "renderData": "{\\"text\\":\\"Be here now\\",\\"alignment\\":\\"CENTER\\",\\"selectedTextColor\\":\\"-1,-1|null\\"}"}], "allowedActions": [], "aspectRatio": 1.0},
    {"id": "stock-2", "type": "WIDGET_TEMPLATE", "name": "Small widget", "elements": [{"id": "stock-2-text", "type": "TEXT", "relativeX": 0.05, "relativeY": 0.1, "relativeWidth": 0.9, "relativeHeight": 0.8, "order": 0, "actionType": "OPEN_APP", "isHidden": false, "renderData": "{\\"text\\":\\"One thing at a time\\",\\"alignment\\":\\"CENTER\\",\\"selectedTextColor\\":\\"-1,-1|null\\"}"}], "allowedActions": ["DUPLICATE"], "aspectRatio": 2.0}
  ]
}
""";
}
