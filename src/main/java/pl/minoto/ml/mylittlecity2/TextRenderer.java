/*
 * Supplies the game's on-screen text: a static lookup turns a numeric text id into a string for
 * the language held in GameView.language, and an instance bound to a TextMeasurer measures, wraps
 * and draws such strings. wrapText sums per-character widths from the measurer to split a string
 * into a Vector of lines that stay within a pixel width, breaking at spaces, at '\n' and inside
 * any word wider than that width on its own. drawText paints one line with an outline in colour 0
 * under the fill colour, and getHeight and getWidth add two pixels to cover that outline. The
 * lookup needs no instance, but every measuring and drawing call needs textStyle set first.
 */
package pl.minoto.ml.mylittlecity2;

import java.util.Vector;

/**
 * An instance carries one text size through its measurer; the static lookup is shared by all
 * instances and does not depend on that size.
 */
public class TextRenderer
{
	/**
	 * Measurer that supplies every character width, string width and the line height. The sized
	 * constructor sets it and the no-argument one leaves it null; it is package-visible, so code
	 * in this package can assign it later. getHeight, getWidth, wrapText and drawText all
	 * dereference it, so calling any of them while it is null throws NullPointerException.
	 */
	TextMeasurer	textStyle;
	
	/**
	 * Width in pixels of one character as the measurer reports it. wrapText adds these single
	 * widths instead of measuring whole words, so a line's width there is the plain sum of its
	 * characters, with each separating space counted as charWidth(' ').
	 */
	private int charWidth(char c)
	{
		return textStyle.measureChar(c);
	}

	/**
	 * Leaves textStyle null; such an instance is usable only after textStyle is assigned, while
	 * getLocalizedString works without any instance.
	 */
	public TextRenderer() {}

	/**
	 * Binds the instance to a measurer made for the given size; size goes unchanged into the third
	 * argument of TextMeasurer.create.
	 */
	public TextRenderer(int size)
	{
		// The first two arguments are fixed, so size is the only input that differs between
		// measurers created here.
		textStyle = TextMeasurer.create(32, 0, size);
	}

	/**
	 * Looks up UI text by numeric id for the current GameView.language. The language is read on
	 * every call, and the result is a plain String, so text fetched earlier does not follow a later
	 * language change. Texts may contain '\n' breaks for wrapText and the literal tokens _LIFES_ and
	 * _PRICE_, which this method returns unreplaced.
	 */
	static String getLocalizedString(int id)
	{
		// Result for any id matched neither by the language table nor by the language-name switch. No
		// table has id 52, so 52, ids above 101 and negative ids always end here.
		String text = "";

		// Only languages 0, 1, 2, 3, 5, 6 and 7 have tables. Any other value goes straight to the
		// language-name switch below, so such a language gets only ids 12 to 20. All tables share one
		// id numbering: a new id needs a case in each table, and the cases of one id must say the
		// same thing in each language.
		switch (GameView.language)
		{
		// The language-0 table returns directly, while the other tables assign text and break. Either
		// way, an id without a case here leaves the switch and reaches the language-name lookup
		// below, which is how ids 12 to 20 are served in this language too.
		case 0:
			switch (id)
			{
				/* menu */
				case 0:
					// Each case returns its literal at once, so for language 0 the local text is
					// never assigned and nothing after this switch runs for a matched id.
					return "Press any key";
				case 1:
					// Prompt texts such as ids 1 and 2 are plain strings ending in a question
					// mark; any yes or no choice shown with them comes from elsewhere.
					return "Enable Sound?";
				case 2:
					return "Quit the game?";
				case 3:
					return "More Games";
				case 4:
					return "Resume";
				case 5:
					return "New Game";
				case 6:
					return "Options";
				case 7:
					return "Help";
				case 8:
					return "About Game";
				case 9:
					return "Quit";
				case 10:
					return "Sound";
				case 11:
					// Ids 0 to 11 form the first consecutive block; the next case jumps to 21,
					// leaving the gap at 12 to 20 unmatched in this table.
					return "Language";
				// The literals joined with + form one constant string, so no concatenation runs
				// per call. Each '\n' is a hard break for wrapText, and a '\n\n' pair yields an
				// empty string as a line of its own: for "A\n\nB" at a wide width wrapText returns
				// "A", "" and "B", giving a blank row between paragraphs.
				case 21:
					return "My Little City 2\nVersion: 1.2\n\nDistributed by:\n" + "\u00a9 2012 Acme Publishing Ltd\n" + "All rights reserved\n\nExample Street 1\n" + "00000 Example City\nGermany\n\n" + "Developed by:\n" + "\u00a9 2012 Example Studio Ltd\n" + "All rights reserved\n\n" + "Support:\n" + "support@publisher.example\n" + "www.publisher.example";

				/* gameplay */
				case 22:
					// The question sits after '\n\n', so once wrapped it starts after one empty
					// line; the warning and the question remain a single id and are fetched
					// together.
					return "Warning! After starting a new game your current game progress and ranking will be lost.\n\nAre you sure you want to continue?";
				case 23:
					return "Introduction";
				case 24:
					// Each joined fragment ends with a space before the next begins, so words run
					// on across the joins; a fragment without that trailing space would glue two
					// words, and wrapText would then treat them as one word and could split it
					// mid-word.
					return "Create a city based on your own imagination! Build and decorate bars, " + "shops, hotels, offices and apartments to watch your population skyrocket as you " + "create the ultimate metropolis! \n\n" + "Hint: Sometimes all other buildings must be placed in order to unlock a specific one.";
				case 25:
					return "First steps";
				case 26:
					return "Welcome to your city!\n\nTo improve your city and your rank select the big construction slot at the top!";
				case 27:
					return "Shop";
				case 28:
					return "Boost your economy by building new businesses! Select an available building to buy it.\n\nTip: Buy more businesses to get slightly more time in the mini games.";
				case 29:
					return "If you construct public buildings, you can increase the quality of life of your inhabitants!\n\nTip: A higher quality of life increases the chance to get higher jokers in the mini game!";
				case 30:
					// Here a space stands right before '\n'. In wrapText the space places the
					// word, then '\n' places an empty word with a separator, so the line before
					// the break ends with a trailing space; if that separator no longer fits
					// within the width, the line is emitted as it is and an extra empty line
					// follows.
					return "Build new residential buildings to raise the number of your inhabitants. \nTip: A higher population increases the chance to get more materials of the same kind in the mini game!";
				case 31:
					return "To make your city more appealing to your population you can buy here different recreational facilities. \n\nTip: recreational facilities give extra points to climb up the global ranking even faster!";
				case 32:
					return "Businesses";
				case 33:
					return "Public buildings";
				case 34:
					return "Residential buildings";
				case 35:
					return "Recreational facilities";
				case 36:
					return "Mini Game";
				case 37:
					// In this table id 38 begins with exactly the text of id 37 and adds a
					// paragraph after '\n\n'; the two are separate literals, so an edit to the
					// shared sentences has to be made in both.
					return "Switch around jewels to form a line of at least 3 of the same kind. You can review the remaining needed jewels at the top bar.";
				case 38:
					return "Switch around jewels to form a line of at least 3 of the same kind. You can review the remaining needed jewels at the top bar.\n\nIf the time runs out you will lose a life, but don't worry though as you can always get more lives!";
				case 39:
					// Same words as the first line of id 26 in this table, but a separate string;
					// changing one leaves the other as it is.
					return "Welcome to your city!";
				case 40:
					return "Volume";
				case 41:
					return "At the top you can see your worldwide rank. Build more constructions to climb up the ranking and try to become Nr.1!";
				case 42:
					return "Exit to the city";
				case 43:
					return "Quit to Main menu";
				case 44:
					// In this table and in every other table, ids 42 and 44 carry identical text,
					// so either id produces the same output in any language.
					return "Exit to the city";
				case 45:
					return "Do you really want to quit the mini game?";
				case 46:
					return "Do you really want to quit the mini game? You will lose 1 life and your progress will be lost!";
				case 47:
					// In this table, id 93 repeats this sentence as its first paragraph; they are
					// independent literals.
					return "Uh oh, time's up! You lose!";
				case 48:
					return "Success!\n\nAll building jewels collected!";
				case 49:
					return "Collect:";
				case 50:
					return "Controls";
				case 51:
					// Long text with no '\n': wrapText breaks it only at spaces, or inside a word
					// that is wider than the wrap width on its own.
					return "If your device has a touch screen then use it to interact. If not use left, right, up, down, fire and soft keys. Alternatively you can use 2, 4, 6, 8 keys to navigate and 5 to execute";
				case 53:
					return "Get ready to start building the number one metropolis " + "in the world and compete with players from around the world!";
				case 54:
					return "Congratulations!\n\nYou created booming metropolis and became " + "number 1 in the ranking. Awesome!";
				case 55:
					// In this table ids 55 and 56 open with the same two sentences; only 55
					// carries the paragraph about running out of time before its closing line,
					// which ends in a colon.
					return "Here you can collect your cities resources to construct new buildings." + "\n\nSwitch around jewels to form a line of at least 3 of the same kind. You can review the remaining needed jewels at the top bar.\n\n" + "If the time runs out you will lose a life, but don't worry though as you can always get more lives!" + "\n\nHere is what you need to do to build your first building:";
				case 56:
					return "Here you can collect your cities resources to construct new buildings.\n\nSwitch around jewels to form a line of at least 3 of the same kind. You can review the remaining needed jewels at the top bar. \nHere is what you need to do to build your first building:";
				case 57:
					// Ids 57 to 92 are single names without '\n'; wrapText still splits one at its
					// spaces when it is wider than the wrap width.
					return "Precious Building Land";
				case 58:
					return "Storage Area";
				case 59:
					return "Newspaper kiosk";
				case 60:
					return "Fishing shop";
				case 61:
					return "Small pet shop";
				case 62:
					return "Ice cream Shop";
				case 63:
					return "Classy Restaurant";
				case 64:
					return "Shopping Mall";
				case 65:
					return "Large Concern";
				case 66:
					return "Leisure place";
				case 67:
					return "Wasteland";
				case 68:
					return "Job center";
				case 69:
					return "Medical practice";
				case 70:
					return "Medical centre";
				case 71:
					return "Modern hospital";
				case 72:
					return "House of culture";
				case 73:
					return "Boarding school";
				case 74:
					return "Research institute";
				case 75:
					return "Plain land";
				case 76:
					return "Disposal yard";
				case 77:
					return "Cabin";
				case 78:
					return "Bungalow";
				case 79:
					return "One-family home";
				case 80:
					return "Extended family home";
				case 81:
					return "Multi-family house";
				case 82:
					return "Apartment building";
				case 83:
					return "Luxury apartments";
				case 84:
					return "Badlands";
				case 85:
					return "Park area";
				case 86:
					return "Park";
				case 87:
					return "Urban park";
				case 88:
					return "Greenway";
				case 89:
					return "Recreational area";
				case 90:
					return "Parish hall";
				case 91:
					return "City stage";
				case 92:
					return "Multi-functional stadium";
				case 93:
					// _LIFES_ is a literal token that this method returns untouched, so it shows
					// verbatim unless the caller replaces it with a number. In every table the
					// token appears in ids 93 to 96 and 100 and in no other id.
					return "Uh oh, time's up! You lose!\n\nYou have _LIFES_ lives left. Don't give up and try again!";
				case 94:
					return "Oh no, you have no lives left! But don't give up and get _LIFES_ more lives now!";
				case 95:
					// Carries both _LIFES_ and _PRICE_, as does id 100 in every table; replacing
					// only one of them leaves the other on screen.
					return "Oh no, you have no lives left! But don't give up and get _LIFES_ more lives now for only _PRICE_!";
				case 96:
					return "Cool, you have _LIFES_ more lives to continue building your city and to become the rank leader!";
				case 97:
					// Ids 97 to 99 are short status texts with no tokens and no line breaks.
					return "SMS sent";
				case 98:
					return "Failed to send SMS";
				case 99:
					return "Sending sms...";
				case 100:
					// The escaped quotes belong to the text, so OK appears in quotation marks; an
					// unescaped quote here would end the literal.
					return "Please confirm and press \"OK\" that you would like to get _LIFES_ " + "more lives to continue building your little city. " + "Try to become rank number 1 and refill your lives now for only _PRICE_?";
				case 101:
					return "Worldwide rank";
			}
			// Leaving the language table without a return hands the id to the language-name switch.
			break;
		// Same ids as the language-0 table, but this table assigns text and breaks instead of
		// returning. The language-name switch below only returns for 12 to 20, so it leaves these
		// assignments intact.
		case 1:
			switch (id)
			{
				/* menu */
				case 0:
					text = "Wci\u015bnij dowolny klawisz";
					break;
				case 1:
					text = "W\u0142\u0105czy\u0107 d\u017awi\u0119k?";
					break;
				case 2:
					text = "Zako\u0144czy\u0107 gr\u0119?";
					break;
				case 3:
					text = "Wi\u0119cej Gier";
					break;
				case 4:
					text = "Wzn\u00f3w";
					break;
				case 5:
					text = "Nowa Gra";
					break;
				case 6:
					text = "Opcje";
					break;
				case 7:
					text = "Pomoc";
					break;
				case 8:
					text = "O Grze";
					break;
				case 9:
					text = "Wyj\u015bcie";
					break;
				case 10:
					text = "D\u017awi\u0119k";
					break;
				case 11:
					text = "J\u0119zyk";
					break;
				case 21:
					// Several lines of this block are the same words as in the language-0 entry;
					// each table holds its own full copy, so a change to those shared lines must
					// be repeated in every table.
					text = "Moje ma\u0142e miasto 2\n" + "Wersja: 1.2\n\nDystrybucja:\n" + "\u00a9 2012 Acme Publishing Ltd\n" + "All rights reserved\n\nExample Street 1\n" + "00000 Example City\nGermany\n\n" + "Stworzony przez:\n" + "\u00a9 2012 Example Studio Ltd\n" + "Wszystkie prawa zastrze\u017cone\n\n" + "Pomoc:\n" + "support@publisher.example\n" + "www.publisher.example";
					break;

				/* gameplay */
				case 22:
					text = "Uwaga! Rozpocz\u0119cie nowej gry usunie zapis wcze\u015bniejszej rozgrywki.\n\nKontynuowa\u0107?";
					break;
				case 23:
					text = "Zarz\u0105dzanie";
					break;
				case 24:
					text = "Zbuduj miastwo swoich marze\u0144! Buduj i dekoruj bary, hotele, biura oraz domy. " + "Patrz jak populacja ro\u015bnie w zatraszaj\u0105cym tempie kiedy tworzysz cudown\u0105 metropoli\u0119!" + "\n\n" + "Wskaz\u00f3wka: czasami konieczne jest umieszczenie wszystkich budynk\u00f3w w " + "odpowiedniej kolejno\u015bci, aby uzyska\u0107 dost\u0119p do specjalnego obiektu.";
					break;
				case 25:
					text = "Pierwsze kroki";
					break;
				case 26:
					// Like the language-0 text for this id, the welcome line and the instruction
					// are separated by '\n\n', so wrapping yields an empty line between them.
					text = "Witamy w Twoim mie\u015bcie!\n\n" + "Aby ulepszy\u0107 swoje miasto i podnie\u015b\u0107 jego rang\u0119 wybierz du\u017ce pole budowlane na g\u00f3rze!";
					break;
				case 27:
					text = "Sklep";
					break;
				case 28:
					text = "Rozwijaj gospodark\u0119 swojego miasta tworz\u0105c nowe firmy! Wybierz dost\u0119pny budynek w celu zakupienia go. " + "Wskaz\u00f3wka: Kupuj wi\u0119cej firm, aby zyska\u0107 troch\u0119 wi\u0119cej czasu podczas mini-gry.";
					break;
				case 29:
					text = "Buduj\u0105c budynki u\u017cyteczno\u015bci publicznej zwi\u0119kszasz poziom \u017cycia swoich mieszka\u0144c\u00f3w!\n\n" + "Wskaz\u00f3wka: Domy o podwy\u017cszonym standardzie zwi\u0119kszaj\u0105 szans\u0119 na uzyskanie jokera w mini-grze!";
					break;
				case 30:
					text = "Buduj nowe rezydencje aby zwi\u0119kszy\u0107 swoj\u0105 populacj\u0119.\n\n" + "Wskaz\u00f3wka: Im wi\u0119ksza populacja tym wi\u0119ksza szansa aby zdoby\u0107 wi\u0119cej materia\u0142\u00f3w tego samego typu w mini-grze!";
					break;
				case 31:
					text = "Aby Twoje miasto by\u0142o bardziej atrakcyjne dla mieszka\u0144c\u00f3w " + "kupuj wiele obiekt\u00f3w rekreacyjnych." + "\n\n" + "Wskaz\u00f3wka: obiekty rekreacyjne daj\u0105 dodatkowe punkty, " + "gwarantuj\u0105ce szybki wzrost w klasyfikacji generalnej!";
					break;
				case 32:
					text = "Biznes";
					break;
				case 33:
					text = "Domy";
					break;
				case 34:
					text = "Budynki mieszkalne";
					break;
				case 35:
					text = "Obiekty rekreacyjne";
					break;
				case 36:
					text = "Mini Gra";
					break;
				case 37:
					text = "Przesuwaj klejnoty tak, aby utworzy\u0107 lini\u0119 z co najmniej 3 jednakowych elment\u00f3w, u\u0142o\u017conych pionowo lub poziomo. " + "Mo\u017cesz przegl\u0105da\u0107 pozosta\u0142e potrzebne klejnoty w g\u00f3rnym pasku ekranu.";
					break;
				case 38:
					text = "Przesuwaj klejnoty tak, aby utworzy\u0107 lini\u0119 z co najmniej 3 jednakowych elment\u00f3w, u\u0142o\u017conych pionowo lub poziomo. " + "Mo\u017cesz przegl\u0105da\u0107 pozosta\u0142e potrzebne klejnoty w g\u00f3rnym pasku ekranu. \n\n" + "Je\u015bli Tw\u00f3j czas si\u0119 sko\u0144czy mo\u017cesz straci\u0107 \u017cycie, " + "ale nie martw si\u0119, zawsze mo\u017cesz zyska\u0107 dodatkowe \u017cycie!";

					break;
				case 39:
					text = "Witamy w Twoim mie\u015bcie!";
					break;
				case 40:
					text = "G\u0142o\u015bno\u015b\u0107";
					break;
				case 41:
					text = "Powy\u017cej mo\u017cesz zobaczy\u0107 swoj\u0105 pozycj\u0119 w \u015bwiatowym rankingu. " + "Buduj wi\u0119cej budynk\u00f3w aby pi\u0105\u0107 si\u0119 w g\u00f3r\u0119 w rankingu i sta\u0107 si\u0119 numerem 1!";
					break;
				case 42:
					text = "Wr\u00f3\u0107 do miasta";
					break;
				case 43:
					text = "Wr\u00f3\u0107 do g\u0142\u00f3wnego menu";
					break;
				case 44:
					text = "Wr\u00f3\u0107 do miasta";
					break;
				case 45:
					text = "Czy na pewno chcesz zako\u0144czy\u0107 mini-gr\u0119?";
					break;
				case 46:
					text = "Czy na pewno chcesz zako\u0144czy\u0107 mini-gr\u0119? Stracisz 1 \u017cycie i Twoje dotychczasowe osi\u0105gni\u0119cia przepadn\u0105!";
					break;
				case 47:
					text = "Nie uda\u0142o si\u0119: Czas si\u0119 sko\u0144czy\u0142! Tracisz: czas!";
					break;
				case 48:
					text = "Uda\u0142o si\u0119! Wszystkie klejnoty s\u0105 zebrane!";
					break;
				case 49:
					text = "Uzbieraj:";
					break;
				case 50:
					text = "Sterowanie";
					break;
				case 51:
					text = "Je\u015bli Tw\u00f3j telefon posiada ekran dotykowy mo\u017cesz porusza\u0107 " +
							"si\u0119 dotykaj\u0105c ekranu. " +
							"Je\u015bli nie, u\u017cywaj\u0105c joysticka poruszaj si\u0119 w lewo, " +
							"w prawo, w g\u00f3r\u0119, w d\u00f3\u0142, wciskaj\u0105c zatwierdzisz. " +
							"Mo\u017cesz te\u017c u\u017cywa\u0107 klawiszy 2, 4, 6, 8 do nawigowania oraz klawisza 5 do wykonywania.";
					break;
				case 53:
					text = "Przygotuj si\u0119 do rozpocz\u0119cia budowy " +
							"najlepszej metropolii na \u015bwiecie kt\u00f3ra b\u0119dzie " +
							"konkurowa\u0107 z graczami z ca\u0142ego \u015bwiata!";
					break;
				case 54:
					text = "Gratulacje!\n\nPrzekszta\u0142ci\u0142e\u015b swoje miasto w metropoli\u0119 " +
							"i sta\u0142e\u015b si\u0119 numerem 1 w rankingu. Rewelacja!";
					break;
				case 55:
					text = "Tutaj mo\u017cesz zbiera\u0107 \u015brodki na budow\u0119 nowych budynk\u00f3w." +
							" \n\nPrzesuwaj klejnoty tak, aby utworzy\u0107 lini\u0119 z co " +
							"najmniej 3 jednakowych elment\u00f3w, u\u0142o\u017conych pionowo lub poziomo. " +
							"Mo\u017cesz przegl\u0105da\u0107 pozosta\u0142e potrzebne klejnoty w g\u00f3rnym pasku. " +
							"\n\nJe\u015bli Tw\u00f3j czas si\u0119 sko\u0144czy mo\u017cesz straci\u0107 " +
							"\u017cycie, ale nie martw si\u0119, zawsze mo\u017cesz zyska\u0107 dodatkowe \u017cycie!" +
							"\n\nTutaj masz wszystko aby zbudowa\u0107 tw\u00f3j pierwszy budynek:";
					break;
				case 56:
					text = "Tutaj mo\u017cesz zbiera\u0107 \u015brodki na budow\u0119 nowych budynk\u00f3w. " +
							"\n\nPrzesuwaj klejnoty tak, aby utworzy\u0107 lini\u0119 z co " +
							"najmniej 3 jednakowych elment\u00f3w, u\u0142o\u017conych pionowo lub poziomo. " +
							"Mo\u017cesz przegl\u0105da\u0107 pozosta\u0142e potrzebne klejnowy w g\u00f3rnym pasku. " +
							"\n\nTutaj znajdziesz wskaz\u00f3wki, co musisz zrobi\u0107, \u017ceby zbudowa\u0107 sw\u00f3j pierwszy budynek:";
					break;
				case 57:
					text = "Cenna dzia\u0142ka budowlana";
					break;
				case 58:
					text = "Magazyn";
					break;
				case 59:
					text = "Kiosk";
					break;
				case 60:
					text = "Sklep rybny";
					break;
				case 61:
					text = "Ma\u0142e zoo";
					break;
				case 62:
					text = "Sklep z lodami";
					break;
				case 63:
					text = "Stylowa restauracja";
					break;
				case 64:
					text = "Centrum handlowe";
					break;
				case 65:
					text = "Du\u017cy koncern";
					break;
				case 66:
					text = "Obiekt rekreacyjny";
					break;
				case 67:
					text = "Puste pole";
					break;
				case 68:
					text = "Biuro zatrudnienia";
					break;
				case 69:
					text = "Praktyka lekarska";
					break;
				case 70:
					text = "Centrum medyczne";
					break;
				case 71:
					text = "Szpital";
					break;
				case 72:
					text = "Dom kultury";
					break;
				case 73:
					text = "Internat";
					break;
				case 74:
					text = "Instytut badawczy";
					break;
				case 75:
					text = "Ziemia";
					break;
				case 76:
					text = "Stocznia";
					break;
				case 77:
					text = "Domek";
					break;
				case 78:
					text = "Bungalow";
					break;
				case 79:
					text = "Dom";
					break;
				case 80:
					text = "Dome rodzinny";
					break;
				case 81:
					text = "Dom wielorodzinny";
					break;
				case 82:
					text = "Apartamentowiec";
					break;
				case 83:
					text = "Luksosowe apartamenty";
					break;
				case 84:
					text = "Nieu\u017cytek";
					break;
				case 85:
					text = "Zielona przestrze\u0144";
					break;
				case 86:
					text = "Park";
					break;
				case 87:
					text = "Park miejski";
					break;
				case 88:
					text = "Zielone \u015bcie\u017cki";
					break;
				case 89:
					text = "Teren rekreacyjny";
					break;
				case 90:
					text = "Centrum spotka\u0144";
					break;
				case 91:
					text = "Weso\u0142e miasteczko";
					break;
				case 92:
					text = "Stadion wielofunkcyjny";
					break;
				case 93:
					text = "Nie uda\u0142o si\u0119: Czas si\u0119 sko\u0144czy\u0142!\n\n" +
							"Zosta\u0142y ci _LIFES_ \u017cycia. Nie poddawaj si\u0119 i spr\u00f3buj ponownie!";
					break;
				case 94:
					text = "Niestety, nie pozosta\u0142o ci wi\u0119cej \u017cy\u0107. Nie poddawaj si\u0119 " +
							"i spr\u00f3buj ju\u017c teraz uzyska\u0107 _LIFES_ \u017cycia wi\u0119cej!";
					break;
				case 95:
					text = "Niestety, nie pozosta\u0142o ci wi\u0119cej \u017cy\u0107. Nie poddawaj " +
							"si\u0119 i spr\u00f3buj ju\u017c teraz uzyska\u0107 _LIFES_ \u017cycia wi\u0119cej za _PRICE_!";
					break;
				case 96:
					text = "Extra, masz jeszcze _LIFES_ \u017cycia aby " +
							"kontynu\u0142ow\u0105\u0107 budowanie swego ma\u0142ego imperium oraz \u017ceby zosta\u0107 liderem!";
					break;
				case 97:
					text = "SMS wys\u0142any";
					break;
				case 98:
					text = "Nie uda\u0142o si\u0119 wys\u0142a\u0107 SMS'a";
					break;
				case 99:
					text = "Wysy\u0142anie smsa...";
					break;
				case 100:
					text = "Potwierd\u017a przez naci\u015bni\u0119cie \"OK\u201c \u017ce chcesz dosta\u0107 \n" +
							"_LIFES_ \u017cycia wi\u0119cej na kontynuowanie budowy swego ma\u0142ego miasta. " +
							"Spr\u00f3buj zosta\u0107 numerem 1 w rankingu i uzupe\u0142nij swoje " +
							"\u017cycie ju\u017c teraz za _PRICE_?";
					break;
				case 101:
					text = "Ranking \u015bwiatowy";
					break;
			}
			// The break inside each case only leaves the id switch; this one leaves the language
			// switch. Without it control would fall into the next table's id switch, and a
			// matching case there would overwrite text with another language's string.
			break;
		// Table for language 2, built like the one above: each case assigns text, breaks the id
		// switch, and the break after the switch leaves the language switch.
		case 2:
			switch (id)
			{
				/* menu */
				case 0:
					// Every table lists its ids in ascending order with the same gaps at 12 to 20
					// and 52. Case order has no effect on matching; it only lets the tables be
					// compared line by line.
					text = "Beliebige Taste dr\u00fccken";
					break;
				case 1:
					text = "Ton einschalten?";
					break;
				case 2:
					text = "Wirklich beenden?";
					break;
				case 3:
					text = "Mehr Spiele";
					break;
				case 4:
					text = "Weiter";
					break;
				case 5:
					text = "Neues Spiel";
					break;
				case 6:
					text = "Optionen";
					break;
				case 7:
					text = "Hilfe";
					break;
				case 8:
					text = "Impressum";
					break;
				case 9:
					text = "Beenden";
					break;
				case 10:
					text = "Ton";
					break;
				case 11:
					text = "Sprache ausw\u00e4hlen";
					break;
				case 21:
					// Each fragment carries its own '\n', so dropping one merges two rows of this
					// block once wrapped, and dropping one of a '\n\n' pair removes the blank row
					// between groups.
					text = "My Little City 2\n" + "Version: 1.2\n\nVertrieb durch:\n" + "\u00a9 2012 Acme Publishing Ltd\n" + "All rights reserved\n\n" + "Example Street 1\n" + "00000 Example City\n" + "Germany\n\n" + "Entwickelt von:\n" + "\u00a9 2012 Example Studio Ltd\n" + "All rights reserved\n\n" + "Fragen oder Probleme?\n" + "support@publisher.example\n" + "www.publisher.example";
					break;

				/* gameplay */
				case 22:
					text = "Achtung! Wenn du ein neues Spiel startest, werden dein aktueller " +
							"Spielstand und dein Rang \u00fcberschrieben!" +
							"\n\nM\u00f6chtest du wirklich fortfahren?";
					break;
				case 23:
					text = "Einf\u00fchrung";
					break;
				case 24:
					text = "Erschaffe die Stadt deiner Tr\u00e4ume, basierend auf deiner eigenen " +
							"Vorstellungskraft! Erbaue und dekoriere Bars, Einkaufsl\u00e4den, Hotels, B\u00fcros " +
							"und Wohngeb\u00e4ude und erlebe wie deine Stadt aus allen N\u00e4hten platzt " +
							"und zur ultimativen Metropole aufsteigt! \n" +
							"Hinweis: Manchmal sind neue Geb\u00e4ude im jeweiligen Level erst verf\u00fcgbar, " +
							"nachdem du alle anderen Gegenst\u00e4nde im Level gekauft hast.";
					break;
				case 25:
					text = "Erste Schritte";
					break;
				case 26:
					text = "Willkommen in deiner Stadt!\n\nVerbessere deine Stadt und deinen Rang, indem du ein Geb\u00e4ude baust. W\u00e4hle dazu den gro\u00dfen Bauplatz oben aus!";
					break;
				case 27:
					text = "Shop";
					break;
				case 28:
					text = "Kurbel die Wirtschaft deiner Stadt an, indem du deine Gesch\u00e4fte " +
							"ausbaust! W\u00e4hle ein verf\u00fcgbares Geb\u00e4ude aus um es zu kaufen.\n\n" +
							"Tipp: Bessere Gesch\u00e4fte verschaffen dir ein wenig mehr Zeit im Minispiel!";
					break;
				case 29:
					text = "Durch \u00f6ffentliche Geb\u00e4ude kannst du die Lebensqualit\u00e4t deiner Einwohner " +
							"immer weiter verbessern!\n\nTipp: Eine h\u00f6here Lebensqualit\u00e4t erh\u00f6ht " +
							"die Chance auf st\u00e4rkere Joker im Minispiel!";
					break;
				case 30:
					text = "Erh\u00f6he die Einwohnerzahl deiner Stadt indem du Gr\u00f6\u00dfere Wohngeb\u00e4ude baust! " +
							"\nTipp: Eine gr\u00f6\u00dfere Bev\u00f6lkerung erh\u00f6ht die Chance, mehr gleiche Materialien " +
							"im Minispiel zu bekommen!";
					break;
				case 31:
					text = "Erh\u00f6he die Zufriedenheit deiner Bev\u00f6lkerung mit besseren Freizeitm\u00f6glichkeiten!\n\n" +
							"Tipp: Zus\u00e4tzliche Freizeitm\u00f6glichkeiten geben dir weitere Extrapunkte im Ranking!";
					break;
				case 32:
					text = "Gesch\u00e4fte";
					break;
				case 33:
					text = "\u00d6ffentliche Geb\u00e4ude";
					break;
				case 34:
					text = "Wohngeb\u00e4ude";
					break;
				case 35:
					text = "Freizeitm\u00f6glichkeiten";
					break;
				case 36:
					text = "Minispiel";
					break;
				case 37:
					text = "Ordne durch geschicktes kombinieren mindestens 3 gleiche Juwelen " +
							"horizontal oder vertikal an. Die ben\u00f6tigten Juwelen f\u00fcr ein " +
							"Geb\u00e4ude kannst du oberhalb des Spielfeldes ablesen.";
					break;
				case 38:
					text = "Ordne durch geschicktes kombinieren mindestens 3 gleiche Juwelen " +
							"horizontal oder vertikal an. Die ben\u00f6tigten Juwelen f\u00fcr ein " +
							"Geb\u00e4ude kannst du oberhalb des Spielfeldes ablesen.\n\n\n" +
							"L\u00e4uft die Zeit ab, wird dir ein Leben abgezogen. Aber keine Sorge, " +
							"du kannst dir sp\u00e4ter jederzeit neue Leben besorgen!";
					break;
				case 39:
					text = "Willkommen in deiner Stadt!";
					break;
				case 40:
					text = "Lautst\u00e4rke";
					break;
				case 41:
					text = "Am oberen Rand des Bildschirms siehst du deinen weltweiten Rang. " +
							"Baue mehr Geb\u00e4ude, um im Rang zu steigen und die Nr. 1 zu werden!";
					break;
				case 42:
					text = "Zur\u00fcck zur Stadt";
					break;
				case 43:
					text = "Zum Hauptmen\u00fc";
					break;
				case 44:
					text = "Zur\u00fcck zur Stadt";
					break;
				case 45:
					text = "Willst du das Minispiel wirklich beenden?";
					break;
				case 46:
					// The closing question follows '\n\n', so when wrapped it stands after an
					// empty line, separate from the warning above it.
					text = "Wenn du das Minispiel beendest, verlierst du 1 Leben und dein Fortschritt wird zur\u00fcckgesetzt!" +
							"\n\nWirklich beenden?";
					break;
				case 47:
					text = "Uh oh, Zeit vorbei! Leider verloren!";
					break;
				case 48:
					text = "Gewonnen!\n\nAlle erforderlichen Juwelen wurden eingesammelt!";
					break;
				case 49:
					text = "Sammle:";
					break;
				case 50:
					text = "Steuerung";
					break;
				case 51:
					text = "Falls ihr Handy einen Touchscreen besitzt, dann benutzen sie diesen " +
							"zur Interaktion. Verwenden sie ansonsten die Tasten Links, Rechts, " +
							"Oben, Unten, Eingabe sowie die Softkeys. Alternativ k\u00f6nnen sie " +
							"die Tasten, 2,4,6 und 8 zur Navigation und die Taste 5 zur Eingabe " +
							"verwenden.";
					break;
				case 53:
					text = "Nimm die Herausforderung an und werde die weltweite Nummer 1!";
					break;
				case 54:
					text = "Gl\u00fcckwunsch!\n\nDu hast deine Stadt komplett ausgebaut und bist " +
							"nun die weltweite Nummer 1! Gro\u00dfartig!";
					break;
				case 55:
					text = "Hier kannst du Juwelen f\u00fcr deine neuen Geb\u00e4ude sammeln." +
							"\n\n" +
							"Ordne durch geschicktes kombinieren mindestens 3 gleiche Juwelen " +
							"horizontal oder vertikal an. Die ben\u00f6tigten Juwelen f\u00fcr ein " +
							"Geb\u00e4ude kannst du oberhalb des Spielfeldes ablesen.\n\n" +
							"L\u00e4uft die Zeit ab, wird dir ein Leben abgezogen. Aber " +
							"keine Sorge, du kannst dir sp\u00e4ter jederzeit neue Leben besorgen!" +
							"\n\n" +
							"Sammle folgende Juwelen um dein erstes Geb\u00e4ude zu bauen:";
					break;
				case 56:
					text = "Hier kannst du Juwelen f\u00fcr deine neuen Geb\u00e4ude sammeln." +
							"\n\n" +
							"Ordne durch geschicktes kombinieren mindestens 3 gleiche Juwelen " +
							"horizontal oder vertikal an. Die ben\u00f6tigten Juwelen f\u00fcr ein " +
							"Geb\u00e4ude kannst du oberhalb des Spielfeldes ablesen.\n\n" +
							"Sammle folgende Juwelen um dein erstes Geb\u00e4ude zu bauen:";
					break;
				case 57:
					text = "Kostbares Bauland";
					break;
				case 58:
					text = "Lagerfl\u00e4che";
					break;
				case 59:
					text = "Zeitungskiosk";
					break;
				case 60:
					text = "Angelgesch\u00e4ft";
					break;
				case 61:
					text = "Kleintiergesch\u00e4ft";
					break;
				case 62:
					text = "Gro\u00dfe Eisdiele";
					break;
				case 63:
					text = "Edelrestaurant";
					break;
				case 64:
					text = "Einkaufscenter";
					break;
				case 65:
					text = "Gro\u00dfbetrieb";
					break;
				case 66:
					text = "Freizeittreffpunkt";
					break;
				case 67:
					text = "Brachland";
					break;
				case 68:
					text = "Job Center";
					break;
				case 69:
					text = "Arztpraxis";
					break;
				case 70:
					text = "\u00c4rztehaus";
					break;
				case 71:
					text = "Modernes Krankenhaus";
					break;
				case 72:
					text = "Kulturhaus";
					break;
				case 73:
					text = "Internat";
					break;
				case 74:
					text = "Forschungsinstitut";
					break;
				case 75:
					text = "Flachland";
					break;
				case 76:
					text = "Schutt Deponie";
					break;
				case 77:
					text = "Blockh\u00fctte";
					break;
				case 78:
					text = "Bungalow";
					break;
				case 79:
					text = "Einfamilienhaus";
					break;
				case 80:
					text = "Generationenhaus";
					break;
				case 81:
					text = "Mehrfamilienhaus";
					break;
				case 82:
					text = "Apartmentgeb\u00e4ude";
					break;
				case 83:
					text = "Luxuswohnungen";
					break;
				case 84:
					text = "\u00d6dland";
					break;
				case 85:
					text = "Gr\u00fcnfl\u00e4che";
					break;
				case 86:
					text = "Park";
					break;
				case 87:
					text = "Stadtpark";
					break;
				case 88:
					text = "Parkanlage";
					break;
				case 89:
					text = "Naherholungsgebiet";
					break;
				case 90:
					text = "Gemeindehaus";
					break;
				case 91:
					text = "Stadtb\u00fchne";
					break;
				case 92:
					text = "Mehrzweckstadion";
					break;
				case 93:
					// Where _LIFES_ stands differs from table to table with each language's word
					// order, so substitution has to search for the token instead of relying on a
					// fixed position.
					text = "Verloren, die Zeit ist vorbei!\n\nDu hast _LIFES_ Leben \u00fcbrig. " +
							"Gib nicht auf und versuche es noch einmal!";
					break;
				case 94:
					text = "Mist, das war dein letztes Leben! Gib nicht auf und hole dir jetzt " +
							"_LIFES_ weitere Leben!";
					break;
				case 95:
					text = "Mist, das war dein letztes Leben! Gib nicht auf und hole dir jetzt " +
							"_LIFES_ weitere Leben f\u00fcr nur _PRICE_!";
					break;
				case 96:
					text = "Cool, du hast _LIFES_ weitere Leben erhalten, " +
							"um deine Stadt weiter auszubauen!";
					break;
				case 97:
					text = "SMS geschickt";
					break;
				case 98:
					text = "Fehler beim Senden der SMS";
					break;
				case 99:
					text = "SMS wird gesendet.";
					break;
				case 100:
					text = "Bitte best\u00e4tige und dr\u00fccke \"OK\u201c, um _LIFES_ weitere Leben " +
							"zu erhalten und deine Stadt weiter auszubauen. " +
							"Werde die Nummer 1 und hol dir mehr Leben " +
							"f\u00fcr nur _PRICE_!";
					break;
				case 101:
					text = "Weltweiter Rang";
					break;
			}
			break;
		case 3:
			switch (id)
			{
				/* menu */
				case 0:
					// Spaces between escaped words are literal characters, so wrapText finds word
					// breaks in these strings exactly as in unescaped text.
					text = "\u041d\u0430\u0436\u043c\u0438 \u043b\u044e\u0431\u0443\u044e \u043a\u043b\u0430\u0432\u0438\u0448\u0443";
					break;
				case 1:
					text = "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u0437\u0432\u0443\u043a?";
					break;
				case 2:
					text = "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c?";
					break;
				case 3:
					text = "\u0411\u043e\u043b\u044c\u0448\u0435 \u0438\u0433\u0440";
					break;
				case 4:
					text = "\u0414\u0430\u043b\u0435\u0435";
					break;
				case 5:
					text = "\u041d\u043e\u0432\u0430\u044f \u0438\u0433\u0440\u0430";
					break;
				case 6:
					text = "\u041e\u043f\u0446\u0438\u0438";
					break;
				case 7:
					text = "\u041f\u043e\u043c\u043e\u0449\u044c";
					break;
				case 8:
					text = "\u041e\u0431 \u0438\u0433\u0440\u0435";
					break;
				case 9:
					text = "\u0412\u044b\u0445\u043e\u0434";
					break;
				case 10:
					text = "\u0417\u0432\u0443\u043a";
					break;
				case 11:
					text = "\u042f\u0437\u044b\u043a";
					break;
				case 21:
					// Plain ASCII lines such as the version line sit between escaped ones;
					// concatenation joins them into one string exactly as written.
					text = "\u041c\u0430\u043b\u0435\u043d\u044c\u043a\u0438\u0439 \u0433\u043e\u0440\u043e\u0434 2\n" + "Version: 1.2\n\n" + "\u041f\u0440\u0430\u0432\u043e\u043e\u0431\u043b\u0430\u0434\u0430\u0442\u0435\u043b\u044c:\n" + "\u00a9 2012 Acme Publishing Ltd\n" + "All rights reserved\n\n" + "Example Street 1\n" + "00000 Example City\n" + "Germany\n\n" + "\u0420\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u0447\u0438\u043a:\n" + "\u00a9 2012 Example Studio Ltd\n" + "All rights reserved\n\n" + "\u041f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0430:\n" + "support@publisher.example\n" + "www.publisher.example";
					break;

				/* gameplay */
				case 22:
					text = "\u0412\u043d\u0438\u043c\u0430\u043d\u0438\u0435! \u041f\u043e\u0441\u043b\u0435 \u043d\u0430\u0447\u0430\u043b\u0430 \u043d\u043e\u0432\u043e\u0439 \u0438\u0433\u0440\u044b " +
							"\u0442\u0435\u043a\u0443\u0449\u0430\u044f \u0438\u0433\u0440\u0430 \u0438 " +
							"\u0440\u0435\u0439\u0442\u0438\u043d\u0433 \u0431\u0443\u0434\u0443\u0442 " +
							"\u043f\u043e\u0442\u0435\u0440\u044f\u043d\u044b!\n" +
							"\n" +
							"\u0422\u044b \u0443\u0432\u0435\u0440\u0435\u043d, \u0447\u0442\u043e " +
							"\u0445\u043e\u0447\u0435\u0448\u044c \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c?";
					break;
				case 23:
					text = "\u0420\u0443\u043a\u043e\u0432\u043e\u0434\u0441\u0442\u0432\u043e";
					break;
				case 24:
					text = "\u0421\u043e\u0437\u0434\u0430\u0439 \u0433\u043e\u0440\u043e\u0434 \u0441\u0432\u043e\u0435\u0439 \u043c\u0435\u0447\u0442\u044b!\n\n" +
							"\u0421\u0442\u0440\u043e\u0439 \u0438 \u0443\u043a\u0440\u0430\u0448\u0430\u0439 \u0431\u0430\u0440\u044b, " +
							"\u043c\u0430\u0433\u0430\u0437\u0438\u043d\u044b, \u043e\u0442\u0435\u043b\u0438, \u043e\u0444\u0438\u0441\u044b " +
							"\u0438 \u0436\u0438\u043b\u044b\u0435 \u0434\u043e\u043c\u0430 \u0447\u0442\u043e\u0431\u044b \u0442\u0432\u043e\u0439 " +
							"\u0433\u043e\u0440\u043e\u0434 \u043c\u043e\u043b\u043d\u0438\u0435\u043d\u043e\u0441\u043d\u043e " +
							"\u0440\u0430\u0437\u0440\u0430\u0441\u0442\u0430\u043b\u0441\u044f \u0438 " +
							"\u043f\u0440\u0435\u0432\u0440\u0430\u0442\u0438\u043b\u0441\u044f \u0432 " +
							"\u0441\u0443\u043f\u0435\u0440 \u043c\u0435\u0433\u0430\u043f\u043e\u043b\u0438\u0441.\n\n" +
							"\u0421\u043e\u0432\u0435\u0442: \u0438\u043d\u043e\u0433\u0434\u0430 " +
							"\u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0440\u0430\u0437\u043c\u0435\u0441\u0442\u0438\u0442\u044c " +
							"\u0432\u0441\u0435 \u0438\u043c\u0435\u044e\u0449\u0438\u0435\u0441\u044f " +
							"\u0437\u0434\u0430\u043d\u0438\u044f \u0432 \u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u043e\u043c " +
							"\u043f\u043e\u0440\u044f\u0434\u043a\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c " +
							"\u0434\u043e\u0441\u0442\u0443\u043f \u043a \u0441\u043f\u0435\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u043c\u0443 \u043e\u0431\u044a\u0435\u043a\u0442\u0443.";
					break;
				case 25:
					text = "\u041f\u0435\u0440\u0432\u044b\u0435 \u0448\u0430\u0433\u0438";
					break;
				case 26:
					text = "\u0414\u043e\u0431\u0440\u043e \u043f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c " +
							"\u0432 \u0433\u043e\u0440\u043e\u0434!\n\n" +
							"\u0427\u0442\u043e\u0431\u044b \u0440\u0430\u0437\u0432\u0438\u0442\u044c " +
							"\u0441\u0432\u043e\u0439 \u0433\u043e\u0440\u043e\u0434 \u0438 \u043f\u043e\u0434\u043d\u044f\u0442\u044c " +
							"\u0440\u0435\u0439\u0442\u0438\u043d\u0433 \u0432\u044b\u0431\u0435\u0440\u0438 " +
							"\u043d\u0430\u0432\u0435\u0440\u0445\u0443 \u0431\u043e\u043b\u044c\u0448\u043e\u0439 " +
							"\u0437\u0435\u043c\u0435\u043b\u044c\u043d\u044b\u0439 \u0443\u0447\u0430\u0441\u0442\u043e\u043a!";
					break;
				case 27:
					text = "\u041c\u0430\u0433\u0430\u0437\u0438\u043d";
					break;
				case 28:
					text = "\u0420\u0430\u0437\u0432\u0438\u0432\u0430\u0439 \u044d\u043a\u043e\u043d\u043e\u043c\u0438\u043a\u0443 \u0441\u0432\u043e\u0435\u0433\u043e " +
							"\u0433\u043e\u0440\u043e\u0434\u0430, \u0441\u043e\u0437\u0434\u0430\u0432\u0430\u044f " +
							"\u043d\u043e\u0432\u044b\u0435 \u043f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u044f! " +
							"\u0412\u044b\u0431\u0435\u0440\u0438 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0435 \u0437\u0434\u0430\u043d\u0438\u0435 " +
							"\u0447\u0442\u043e\u0431\u044b \u043a\u0443\u043f\u0438\u0442\u044c " +
							"\u0435\u0433\u043e.\n\n" +
							"\u0421\u043e\u0432\u0435\u0442: \u041f\u043e\u043a\u0443\u043f\u0430\u0439 \u0431\u043e\u043b\u044c\u0448\u0435 " +
							"\u043f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u0439 \u0447\u0442\u043e\u0431\u044b " +
							"\u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043d\u0435\u043c\u043d\u043e\u0433\u043e \u0431\u043e\u043b\u044c\u0448\u0435 \u0432\u0440\u0435\u043c\u0435\u043d\u0438 " +
							"\u0432 \u043c\u0438\u043d\u0438-\u0438\u0433\u0440\u0430\u0445.";
					break;
				case 29:
					text = "\u0421\u0442\u0440\u043e\u0438\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e " +
							"\u043e\u0431\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0445 " +
							"\u0437\u0434\u0430\u043d\u0438\u0439 \u0443\u043b\u0443\u0447\u0448\u0430\u0435\u0442 " +
							"\u043a\u0430\u0447\u0435\u0441\u0442\u0432\u043e \u0436\u0438\u0437\u043d\u0438 " +
							"\u0442\u0432\u043e\u0435\u0433\u043e \u043d\u0430\u0441\u0435\u043b\u0435\u043d\u0438\u044f.\n\n" +
							"\u0421\u043e\u0432\u0435\u0442: \u0423\u043b\u0443\u0447\u0448\u0435\u043d\u0438\u0435 " +
							"\u043a\u0430\u0447\u0435\u0441\u0442\u0432\u0430 \u0436\u0438\u0437\u043d\u0438 \u043d\u0430\u0441\u0435\u043b\u0435\u043d\u0438\u044f " +
							"\u0443\u0432\u0435\u043b\u0438\u0447\u0438\u0432\u0430\u0435\u0442 \u0448\u0430\u043d\u0441 " +
							"\u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0431\u043e\u043b\u0435\u0435 \u0432\u044b\u0441\u043e\u043a\u0438\u0435 " +
							"\u0431\u043e\u043d\u0443\u0441\u044b \u0432 \u043c\u0438\u043d\u0438-\u0438\u0433\u0440\u0435!";
					break;
				case 30:
					text = "\u0421\u0442\u0440\u043e\u0438\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u043e " +
							"\u043d\u043e\u0432\u044b\u0445 \u0436\u0438\u043b\u044b\u0445 \u043a\u043e\u043c\u043f\u043b\u0435\u043a\u0441\u043e\u0432 " +
							"\u0443\u0432\u0435\u043b\u0438\u0447\u0438\u0432\u0430\u0435\u0442 \u043f\u0440\u0438\u0440\u043e\u0441\u0442 \u043d\u0430\u0441\u0435\u043b\u0435\u043d\u0438\u044f. " +
							"\u0421\u043e\u0432\u0435\u0442: \u0411\u043e\u043b\u044c\u0448\u0430\u044f " +
							"\u0447\u0438\u0441\u043b\u0435\u043d\u043d\u043e\u0441\u0442\u044c " +
							"\u043d\u0430\u0441\u0435\u043b\u0435\u043d\u0438\u044f \u0443\u0432\u0435\u043b\u0438\u0447\u0438\u0432\u0430\u0435\u0442 " +
							"\u0448\u0430\u043d\u0441 \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c " +
							"\u0431\u043e\u043b\u0435\u0435 \u0432\u044b\u0441\u043e\u043a\u0438\u0435 " +
							"\u0431\u043e\u043d\u0443\u0441\u044b \u0432 \u043c\u0438\u043d\u0438-\u0438\u0433\u0440\u0435!";
					break;
				case 31:
					text = "\u0427\u0442\u043e\u0431\u044b \u0441\u0434\u0435\u043b\u0430\u0442\u044c " +
							"\u0433\u043e\u0440\u043e\u0434 \u0431\u043e\u043b\u0435\u0435 " +
							"\u043f\u0440\u0438\u0432\u043b\u0435\u043a\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u043c " +
							"\u0434\u043b\u044f \u043d\u0430\u0441\u0435\u043b\u0435\u043d\u0438\u044f " +
							"\u0442\u044b \u043c\u043e\u0436\u0435\u0448\u044c \u043e\u0431\u0443\u0441\u0442\u0440\u043e\u0438\u0442\u044c " +
							"\u0440\u0430\u0437\u043b\u0438\u0447\u043d\u044b\u0435 \u043c\u0435\u0441\u0442\u0430 " +
							"\u043e\u0442\u0434\u044b\u0445\u0430 " +
							"\u0438 \u0440\u0430\u0437\u0432\u043b\u0435\u0447\u0435\u043d\u0438\u0439. " +
							"\u0421\u043e\u0432\u0435\u0442: " +
							"\u041c\u0435\u0441\u0442\u0430 \u043e\u0442\u0434\u044b\u0445\u0430 " +
							"\u0438 \u0440\u0430\u0437\u0432\u043b\u0435\u0447\u0435\u043d\u0438\u0439 " +
							"\u0434\u0430\u044e\u0442 \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 " +
							"\u043e\u0447\u043a\u0438, \u0434\u043b\u044f \u0431\u043e\u043b\u0435\u0435 " +
							"\u0431\u044b\u0441\u0442\u0440\u043e\u0433\u043e \u043f\u043e\u0434\u044a\u0435\u043c\u0430 " +
							"\u0432 \u043e\u0431\u0449\u0435\u043c \u0440\u0435\u0439\u0442\u0438\u043d\u0433\u0435!";
					break;
				case 32:
					text = "\u041f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u044f";
					break;
				case 33:
					text = "\u041e\u0431\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0435 " +
							"\u0437\u0434\u0430\u043d\u0438\u044f";
					break;
				case 34:
					text = "\u0416\u0438\u043b\u044c\u0435";
					break;
				case 35:
					text = "\u0420\u0430\u0437\u0432\u043b\u0435\u0447\u0435\u043d\u0438\u044f";
					break;
				case 36:
					text = "\u041c\u0438\u043d\u0438-\u0438\u0433\u0440\u0430";
					break;
				case 37:
					text = "\u041a\u043e\u043c\u0431\u0438\u043d\u0438\u0440\u0443\u0439 \u0438 \u043f\u0435\u0440\u0435\u0434\u0432\u0438\u0433\u0430\u0439 " +
							"\u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b, \u0447\u0442\u043e\u0431\u044b \u0441\u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u0442\u044c " +
							"\u043b\u0438\u043d\u0438\u044e \u043a\u0430\u043a \u043c\u0438\u043d\u0438\u043c\u0443\u043c \u0438\u0437 3\u0445 " +
							"\u043e\u0434\u0438\u043d\u0430\u043a\u043e\u0432\u044b\u0445 \u043a\u0430\u043c\u043d\u0435\u0439 " +
							"\u043f\u043e \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438 " +
							"\u0438\u043b\u0438 \u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438. " +
							"\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b " +
							"\u043f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u044b \u0432\u0432\u0435\u0440\u0445\u0443 \u044d\u043a\u0440\u0430\u043d\u0430.";
					break;
				case 38:
					text = "\u041a\u043e\u043c\u0431\u0438\u043d\u0438\u0440\u0443\u0439 \u0438 \u043f\u0435\u0440\u0435\u0434\u0432\u0438\u0433\u0430\u0439 " +
							"\u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b, \u0447\u0442\u043e\u0431\u044b \u0441\u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u0442\u044c " +
							"\u043b\u0438\u043d\u0438\u044e \u043a\u0430\u043a \u043c\u0438\u043d\u0438\u043c\u0443\u043c \u0438\u0437 3\u0445 " +
							"\u043e\u0434\u0438\u043d\u0430\u043a\u043e\u0432\u044b\u0445 \u043a\u0430\u043c\u043d\u0435\u0439 " +
							"\u043f\u043e \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438 \u0438\u043b\u0438 \u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438. " +
							"\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b " +
							"\u043f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u044b \u0432\u0432\u0435\u0440\u0445\u0443 \u044d\u043a\u0440\u0430\u043d\u0430.\n\n" +
							"\u0415\u0441\u043b\u0438 \u0432\u0440\u0435\u043c\u044f \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0441\u044f, \u0442\u044b " +
							"\u043f\u043e\u0442\u0435\u0440\u044f\u0435\u0448\u044c \u0436\u0438\u0437\u043d\u044c, \u043d\u043e \u043d\u0435 " +
							"\u0432\u043e\u043b\u043d\u0443\u0439\u0441\u044f, \u0442.\u043a. " +
							"\u0442\u044b \u0432\u0441\u0435\u0433\u0434\u0430 \u043c\u043e\u0436\u0435\u0448\u044c " +
							"\u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043d\u043e\u0432\u044b\u0435 \u0436\u0438\u0437\u043d\u0438!";
					break;
				case 39:
					text = "\u0414\u043e\u0431\u0440\u043e \u043f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c " +
							"\u0432 \u0442\u0432\u043e\u0439 \u0433\u043e\u0440\u043e\u0434!";
					break;
				case 40:
					text = "\u0413\u0440\u043e\u043c\u043a\u043e\u0441\u0442\u044c";
					break;
				case 41:
					text = "\u0412\u0432\u0435\u0440\u0445\u0443 \u044d\u043a\u0440\u0430\u043d\u0430 \u0442\u044b \u043c\u043e\u0436\u0435\u0448\u044c \u0432\u0438\u0434\u0435\u0442\u044c " +
							"\u0442\u0432\u043e\u0435 \u043f\u043e\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0432 \u043c\u0438\u0440\u043e\u0432\u043e\u043c \u0440\u0435\u0439\u0442\u0438\u043d\u0433\u0435. " +
							"\u0421\u0442\u0440\u043e\u0439 \u0431\u043e\u043b\u044c\u0448\u0435 \u0441\u043e\u043e\u0440\u0443\u0436\u0435\u043d\u0438\u0439 " +
							"\u0447\u0442\u043e\u0431\u044b \u043f\u043e\u0434\u043d\u044f\u0442\u044c\u0441\u044f \u043d\u0430 " +
							"\u0432\u0435\u0440\u0448\u0438\u043d\u0443 \u0438 \u0441\u0442\u0430\u0442\u044c \u043f\u0435\u0440\u0432\u044b\u043c!";
					break;
				case 42:
					text = "\u0412\u044b\u0445\u043e\u0434 \u0432 \u0433\u043e\u0440\u043e\u0434";
					break;
				case 43:
					text = "\u0412\u044b\u0439\u0442\u0438 \u0432 \u0433\u043b\u0430\u0432\u043d\u043e\u0435 \u043c\u0435\u043d\u044e";
					break;
				case 44:
					text = "\u0412\u044b\u0445\u043e\u0434 \u0432 \u0433\u043e\u0440\u043e\u0434";
					break;
				case 45:
					text = "\u0422\u044b \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u043e " +
							"\u0445\u043e\u0447\u0435\u0448\u044c \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u044c " +
							"\u043c\u0438\u043d\u0438-\u0438\u0433\u0440\u0443?";
					break;
				case 46:
					text = "\u0422\u044b \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0442\u0435\u043b\u044c\u043d\u043e " +
							"\u0445\u043e\u0447\u0435\u0448\u044c \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u044c " +
							"\u043c\u0438\u043d\u0438-\u0438\u0433\u0440\u0443? \u0422\u044b \u043f\u043e\u0442\u0435\u0440\u044f\u0435\u0448\u044c 1 " +
							"\u0436\u0438\u0437\u043d\u044c \u0438 \u0442\u0432\u043e\u0438 " +
							"\u0434\u043e\u0441\u0442\u0438\u0436\u0435\u043d\u0438\u044f \u0431\u0443\u0434\u0443\u0442 " +
							"\u043f\u043e\u0442\u0435\u0440\u044f\u043d\u044b!";
					break;
				case 47:
					text = "\u0422\u044b \u043f\u0440\u043e\u0438\u0433\u0440\u0430\u043b: \u0432\u0440\u0435\u043c\u044f \u0432\u044b\u0448\u043b\u043e!";
					break;
				case 48:
					text = "\u041f\u043e\u0431\u0435\u0434\u0430!\n\n\u0412\u0441\u0435 \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b " +
							"\u0441\u043e\u0431\u0440\u0430\u043d\u044b!";
					break;
				case 49:
					text = "\u0421\u043e\u0431\u0435\u0440\u0438:";
					break;
				case 50:
					text = "\u0423\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435";
					break;
				case 51:
					text = "\u0412 \u0441\u043b\u0443\u0447\u0430\u0435 \u0435\u0441\u043b\u0438 \u0443 " +
							"\u0442\u0435\u0431\u044f \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u0441 " +
							"\u0441\u0435\u043d\u0441\u043e\u0440\u043d\u044b\u043c \u044d\u043a\u0440\u0430\u043d\u043e\u043c, " +
							"\u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439 \u0435\u0433\u043e \u0434\u043b\u044f " +
							"\u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f. " +
							"\u0415\u0441\u043b\u0438 \u043d\u0435\u0442, " +
							"\u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439 \u0432\u043b\u0435\u0432\u043e, \u0432\u043f\u0440\u0430\u0432\u043e, " +
							"\u0432\u0432\u0435\u0440\u0445, \u0432\u043d\u0438\u0437 \u0438 \u0441\u043f\u0435\u0446\u0438\u0430\u043b\u044c\u043d\u044b\u0435 " +
							"\u043a\u043b\u0430\u0432\u0438\u0448\u0438. \u0412 \u0434\u0440\u0443\u0433\u043e\u043c " +
							"\u0441\u043b\u0443\u0447\u0430\u0435, \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439 " +
							"\u043a\u043b\u0430\u0432\u0438\u0448\u0438 2, 4, 6, 8 \u0434\u043b\u044f " +
							"\u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f \u0438 5 \u0434\u043b\u044f \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f.";
					break;
				case 53:
					text = "\u041f\u0440\u0438\u0433\u043e\u0442\u043e\u0432\u044c\u0441\u044f " +
							"\u043a \u0441\u043e\u0437\u0434\u0430\u043d\u0438\u044e \u0441\u0430\u043c\u043e\u0433\u043e " +
							"\u043a\u0440\u0443\u0442\u043e\u0433\u043e \u0432 \u043c\u0438\u0440\u0435 \u043c\u0435\u0433\u0430\u043f\u043e\u043b\u0438\u0441\u0430 " +
							"\u0438 \u0441\u043e\u043f\u0435\u0440\u043d\u0438\u0447\u0435\u0441\u0442\u0432\u0443 " +
							"\u0441 \u0438\u0433\u0440\u043e\u043a\u0430\u043c\u0438 \u0441\u043e " +
							"\u0432\u0441\u0435\u0433\u043e \u0441\u0432\u0435\u0442\u0430!";
					break;
				case 54:
					text = "\u041f\u043e\u0437\u0434\u0440\u0430\u0432\u043b\u044f\u0435\u043c!\n\n" +
							"\u0422\u044b \u043f\u0440\u0435\u0432\u0440\u0430\u0442\u0438\u043b \u0441\u0432\u043e\u0439 \u0433\u043e\u0440\u043e\u0434 " +
							"\u0432 \u0441\u0443\u043f\u0435\u0440 \u043c\u0435\u0433\u0430\u043f\u043e\u043b\u0438\u0441 \u0438 \u0441\u0442\u0430\u043b \u043d\u043e\u043c\u0435\u0440\u043e\u043c 1 " +
							"\u0432 \u0440\u0435\u0439\u0442\u0438\u043d\u0433\u0435! \u041f\u0440\u0435\u0432\u043e\u0441\u0445\u043e\u0434\u043d\u043e!";
					break;
				case 55:
					text = "\u0417\u0434\u0435\u0441\u044c \u0442\u044b \u043c\u043e\u0436\u0435\u0448\u044c " +
							"\u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0440\u0435\u0441\u0443\u0440\u0441\u044b " +
							"\u0434\u043b\u044f \u0441\u0442\u0440\u043e\u0438\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u0430 " +
							"\u043d\u043e\u0432\u044b\u0445 \u0437\u0434\u0430\u043d\u0438\u0439.\n\n" +
							"\u041a\u043e\u043c\u0431\u0438\u043d\u0438\u0440\u0443\u0439 \u0438 \u043f\u0435\u0440\u0435\u0434\u0432\u0438\u0433\u0430\u0439 " +
							"\u0441\u0438\u043c\u0432\u043e\u043b\u044b, \u0447\u0442\u043e\u0431\u044b " +
							"\u0441\u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u0442\u044c " +
							"\u043b\u0438\u043d\u0438\u044e \u043a\u0430\u043a \u043c\u0438\u043d\u0438\u043c\u0443\u043c \u0438\u0437 " +
							"3\u0445 \u043e\u0434\u0438\u043d\u0430\u043a\u043e\u0432\u044b\u0445 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 " +
							"\u043f\u043e \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438 \u0438\u043b\u0438 " +
							"\u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438. " +
							"\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b " +
							"\u043f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u044b \u0432\u0432\u0435\u0440\u0445\u0443 " +
							"\u044d\u043a\u0440\u0430\u043d\u0430.\n\n" +
							"\u0415\u0441\u043b\u0438 \u0432\u0440\u0435\u043c\u044f \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0441\u044f, " +
							"\u0442\u044b \u043f\u043e\u0442\u0435\u0440\u044f\u0435\u0448\u044c " +
							"\u0436\u0438\u0437\u043d\u044c, \u043d\u043e \u043d\u0435 " +
							"\u0432\u043e\u043b\u043d\u0443\u0439\u0441\u044f, " +
							"\u0442.\u043a. \u0442\u044b \u0432\u0441\u0435\u0433\u0434\u0430 " +
							"\u043c\u043e\u0436\u0435\u0448\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c " +
							"\u043d\u043e\u0432\u044b\u0435 \u0436\u0438\u0437\u043d\u0438!\n\n" +
							"\u0412\u043e\u0442 \u0447\u0442\u043e \u0442\u0435\u0431\u0435 " +
							"\u043d\u0443\u0436\u043d\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c, " +
							"\u0447\u0442\u043e\u0431\u044b \u0441\u043e\u0437\u0434\u0430\u0442\u044c " +
							"\u0441\u0432\u043e\u0435 \u043f\u0435\u0440\u0432\u043e\u0435 \u043f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u0435:";
					break;
				case 56:
					text = "\u0417\u0434\u0435\u0441\u044c \u0442\u044b \u043c\u043e\u0436\u0435\u0448\u044c " +
							"\u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0440\u0435\u0441\u0443\u0440\u0441\u044b " +
							"\u0434\u043b\u044f \u0441\u0442\u0440\u043e\u0438\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u0430 " +
							"\u043d\u043e\u0432\u044b\u0445 \u0437\u0434\u0430\u043d\u0438\u0439.\n\n" +
							"\u041a\u043e\u043c\u0431\u0438\u043d\u0438\u0440\u0443\u0439 \u0438 \u043f\u0435\u0440\u0435\u0434\u0432\u0438\u0433\u0430\u0439 " +
							"\u0441\u0438\u043c\u0432\u043e\u043b\u044b, \u0447\u0442\u043e\u0431\u044b " +
							"\u0441\u0444\u043e\u0440\u043c\u0438\u0440\u043e\u0432\u0430\u0442\u044c " +
							"\u043b\u0438\u043d\u0438\u044e \u043a\u0430\u043a \u043c\u0438\u043d\u0438\u043c\u0443\u043c \u0438\u0437 " +
							"3\u0445 \u043e\u0434\u0438\u043d\u0430\u043a\u043e\u0432\u044b\u0445 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u043e\u0432 " +
							"\u043f\u043e \u0432\u0435\u0440\u0442\u0438\u043a\u0430\u043b\u0438 \u0438\u043b\u0438 " +
							"\u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u0438. " +
							"\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0435 \u0441\u0430\u043c\u043e\u0446\u0432\u0435\u0442\u044b " +
							"\u043f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u044b \u0432\u0432\u0435\u0440\u0445\u0443 " +
							"\u044d\u043a\u0440\u0430\u043d\u0430.\n\n" +
							"\u0412\u043e\u0442 \u0447\u0442\u043e \u0442\u0435\u0431\u0435 " +
							"\u043d\u0443\u0436\u043d\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c, " +
							"\u0447\u0442\u043e\u0431\u044b \u0441\u043e\u0437\u0434\u0430\u0442\u044c " +
							"\u0441\u0432\u043e\u0435 \u043f\u0435\u0440\u0432\u043e\u0435 \u043f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u0435:";
					break;
				case 57:
					text = "\u0414\u043e\u0440\u043e\u0433\u043e\u0441\u0442\u043e\u044f\u0449\u0438\u0439 " +
							"\u0417\u0435\u043c\u0435\u043b\u044c\u043d\u044b\u0439 \u0423\u0447\u0430\u0441\u0442\u043e\u043a";
					break;
				case 58:
					text = "\u0421\u043a\u043b\u0430\u0434";
					break;
				case 59:
					text = "\u0413\u0430\u0437\u0435\u0442\u043d\u044b\u0439 \u043a\u0438\u043e\u0441\u043a";
					break;
				case 60:
					// The escaped quote at the start is part of the name, so the displayed name
					// includes a quotation mark.
					text = "\u041c\u0430\u0433\u0430\u0437\u0438\u043d \"\u0420\u044b\u0431\u043e\u043b\u043e\u0432\u201c";
					break;
				case 61:
					text = "\u0417\u043e\u043e\u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0447\u0438\u043a";
					break;
				case 62:
					text = "\u041a\u0430\u0444\u0435-\u041c\u043e\u0440\u043e\u0436\u0435\u043d\u043e\u0435";
					break;
				case 63:
					text = "\u0428\u0438\u043a\u0430\u0440\u043d\u044b\u0439 \u0440\u0435\u0441\u0442\u043e\u0440\u0430\u043d";
					break;
				case 64:
					text = "\u0422\u043e\u0440\u0433\u043e\u0432\u044b\u0439 \u0426\u0435\u043d\u0442\u0440";
					break;
				case 65:
					text = "\u041a\u043e\u043d\u0446\u0435\u0440\u043d";
					break;
				case 66:
					text = "\"\u041c\u0435\u0441\u0442\u043e " +
							"\u0432\u0441\u0442\u0440\u0435\u0447\u0438\u201c";
					break;
				case 67:
					text = "\u041f\u0443\u0441\u0442\u044b\u0440\u044c";
					break;
				case 68:
					text = "\u0411\u0438\u0440\u0436\u0430 \u0442\u0440\u0443\u0434\u0430";
					break;
				case 69:
					text = "\u0412\u0440\u0430\u0447";
					break;
				case 70:
					text = "\u041f\u043e\u043b\u0438\u043a\u043b\u0438\u043d\u0438\u043a\u0430";
					break;
				case 71:
					text = "\u0421\u043e\u0432\u0440\u0435\u043c\u0435\u043d\u043d\u0430\u044f " +
							"\u043a\u043b\u0438\u043d\u0438\u043a\u0430";
					break;
				case 72:
					text = "\u0414\u043e\u043c \u043a\u0443\u043b\u044c\u0442\u0443\u0440\u044b";
					break;
				case 73:
					text = "\u0428\u043a\u043e\u043b\u0430-\u0438\u043d\u0442\u0435\u0440\u043d\u0430\u0442";
					break;
				case 74:
					text = "\u0418\u0441\u0441\u043b\u0435\u0434\u043e\u0432\u0430\u0442\u0435\u043b\u044c\u0441\u043a\u0438\u0439 \u0446\u0435\u043d\u0442\u0440";
					break;
				case 75:
					text = "\u0420\u0430\u0432\u043d\u0438\u043d\u0430";
					break;
				case 76:
					text = "\u0424\u0430\u0431\u0440\u0438\u043a\u0430 \u043f\u043e " +
							"\u043f\u0435\u0440\u0435\u0440\u0430\u0431\u043e\u0442\u043a\u0435 " +
							"\u043e\u0442\u0445\u043e\u0434\u043e\u0432";
					break;
				case 77:
					text = "\u0425\u0438\u0436\u0438\u043d\u0430";
					break;
				case 78:
					text = "\u0411\u0443\u043d\u0433\u0430\u043b\u043e";
					break;
				case 79:
					text = "\u0427\u0430\u0441\u0442\u043d\u044b\u0439 \u0434\u043e\u043c";
					break;
				case 80:
					text = "\u0423\u0441\u0430\u0434\u044c\u0431\u0430";
					break;
				case 81:
					text = "\u041c\u0430\u043b\u043e\u043a\u0432\u0430\u0440\u0442\u0438\u0440\u043d\u044b\u0439 " +
							"\u0434\u043e\u043c";
					break;
				case 82:
					text = "\u041c\u043d\u043e\u0433\u043e\u043a\u0432\u0430\u0440\u0442\u0438\u0440\u043d\u044b\u0439 " +
							"\u0434\u043e\u043c";
					break;
				case 83:
					text = "\u042d\u043b\u0438\u0442\u043d\u044b\u0439 \u0434\u043e\u043c";
					break;
				case 84:
					text = "\u0411\u0435\u0441\u043f\u043b\u043e\u0434\u043d\u0430\u044f " +
							"\u0437\u0435\u043c\u043b\u044f";
					break;
				case 85:
					text = "\u0421\u043a\u0432\u0435\u0440";
					break;
				case 86:
					text = "\u041f\u0430\u0440\u043a";
					break;
				case 87:
					text = "\u0413\u043e\u0440\u043e\u0434\u0441\u043a\u043e\u0439 " +
							"\u041f\u0430\u0440\u043a";
					break;
				case 88:
					text = "\u0410\u043b\u043b\u0435\u044f";
					break;
				case 89:
					text = "\u0417\u043e\u043d\u0430 " +
							"\u043e\u0442\u0434\u044b\u0445\u0430";
					break;
				case 90:
					text = "\u041e\u0431\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u044b\u0439 " +
							"\u0446\u0435\u043d\u0442\u0440";
					break;
				case 91:
					text = "\u041b\u0435\u0442\u043d\u0438\u0439 " +
							"\u0442\u0435\u0430\u0442\u0440";
					break;
				case 92:
					text = "\u0421\u0442\u0430\u0434\u0438\u043e\u043d";
					break;
				case 93:
					text = "\u0422\u044b \u043f\u0440\u043e\u0438\u0433\u0440\u0430\u043b: \u0432\u0440\u0435\u043c\u044f \u0432\u044b\u0448\u043b\u043e!\n\n" +
							"\u0423 \u0442\u0435\u0431\u044f \u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c _LIFES_ " +
							"\u0436\u0438\u0437\u043d\u0438 . \u041d\u0435 \u0441\u0434\u0430\u0432\u0430\u0439\u0441\u044f " +
							"\u0438 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0435\u0449\u0435 \u0440\u0430\u0437!";
					break;
				case 94:
					text = "\u041e \u043d\u0435\u0442, \u0443 \u0442\u0435\u0431\u044f \u043d\u0435 " +
							"\u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0431\u043e\u043b\u044c\u0448\u0435 " +
							"\u0436\u0438\u0437\u043d\u0435\u0439! \u041d\u0435 \u0441\u0434\u0430\u0432\u0430\u0439\u0441\u044f " +
							"\u0438 \u043f\u043e\u043b\u0443\u0447\u0438 \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e " +
							"_LIFES_ \u0436\u0438\u0437\u043d\u0438 \u043f\u0440\u044f\u043c\u043e " +
							"\u0441\u0435\u0439\u0447\u0430\u0441!";
					break;
				case 95:
					text = "\u041e \u043d\u0435\u0442, \u0443 \u0442\u0435\u0431\u044f \u043d\u0435 " +
							"\u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0431\u043e\u043b\u044c\u0448\u0435 " +
							"\u0436\u0438\u0437\u043d\u0435\u0439! \u041d\u0435 \u0441\u0434\u0430\u0432\u0430\u0439\u0441\u044f " +
							"\u0438 \u043f\u043e\u043b\u0443\u0447\u0438 \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e " +
							"_LIFES_ \u0436\u0438\u0437\u043d\u0438 \u043f\u0440\u044f\u043c\u043e " +
							"\u0441\u0435\u0439\u0447\u0430\u0441 \u0432\u0441\u0435\u0433\u043e " +
							"\u0437\u0430 _PRICE_!";
					break;
				case 96:
					text = "\u041a\u0440\u0443\u0442\u043e, \u0443 \u0442\u0435\u0431\u044f " +
							"\u0435\u0449\u0435 _LIFES_ \u0436\u0438\u0437\u043d\u0438, " +
							"\u0447\u0442\u043e\u0431\u044b \u0440\u0430\u0441\u0441\u0442\u0440\u043e\u0438\u0442\u044c " +
							"\u0441\u0432\u043e\u0439 \u0433\u043e\u0440\u043e\u0434 " +
							"\u0438 \u0441\u0442\u0430\u0442\u044c \u043b\u0438\u0434\u0435\u0440\u043e\u043c!";
					break;
				case 97:
					text = "\u0421\u041c\u0421 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e";
					break;
				case 98:
					text = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0421\u041c\u0421";
					break;
				case 99:
					text = "\u041e\u0442\u043f\u0440\u0430\u0432\u043a\u0430 \u0441\u043c\u0441...";
					break;
				case 100:
					text = "\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430, \u043d\u0430\u0436\u043c\u0438 \"\u041e\u041a\" " +
							"\u0438 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438 \u0447\u0442\u043e " +
							"\u0442\u044b \u0445\u043e\u0447\u0435\u0448\u044c " +
							"\u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e " +
							"\u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c " +
							"_LIFES_ \u0436\u0438\u0437\u043d\u0438, " +
							"\u0434\u043b\u044f \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0435\u043d\u0438\u044f " +
							"\u0441\u0442\u0440\u043e\u0438\u0442\u0435\u043b\u044c\u0441\u0442\u0432\u0430 " +
							"\u0441\u0432\u043e\u0435\u0433\u043e \u0433\u043e\u0440\u043e\u0434\u0430. " +
							"\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0441\u0442\u0430\u0442\u044c \u043b\u0438\u0434\u0435\u0440\u043e\u043c " +
							"\u043c\u0438\u0440\u043e\u0432\u043e\u0433\u043e \u0440\u0435\u0439\u0442\u0438\u043d\u0433\u0430 " +
							"\u0438 \u043f\u043e\u043b\u0443\u0447\u0438 " +
							"\u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0435 " +
							"\u0436\u0438\u0437\u043d\u0438 \u0432\u0441\u0435\u0433\u043e " +
							"\u0437\u0430 _PRICE_!";
					break;
				case 101:
					text = "\u041c\u0438\u0440\u043e\u0432\u043e\u0439 \u0440\u0435\u0439\u0442\u0438\u043d\u0433";
					break;
			}
			// Ends the language-3 table; from here control goes straight to the language-name
			// switch.
			break;
		// Table for language 5. Its label follows case 3 directly, so language 4 matches no table.
		case 5:
			switch (id)
			{
				/* menu */
				case 0:
					text = "Appuyer sur une touche";
					break;
				case 1:
					text = "Activer le son?";
					break;
				case 2:
					text = "Quitter le jeu?";
					break;
				case 3:
					text = "Plus de jeux";
					break;
				case 4:
					text = "Reprendre";
					break;
				case 5:
					text = "Nouveau jeu";
					break;
				case 6:
					text = "Options";
					break;
				case 7:
					text = "Aide";
					break;
				case 8:
					text = "A propos de";
					break;
				case 9:
					text = "Quitter";
					break;
				case 10:
					text = "Son";
					break;
				case 11:
					text = "Langue";
					break;
				case 21:
					// Like every other table's id 21, a single constant built from fragments, each
					// bringing its own line breaks.
					text = "Ma petite ville 2\n" + "Version: 1.2\n" + "Distribu\u00e9 par:\n" + "\u00a9 2012 Acme Publishing Ltd\n" + "All rights reserved\n\n" + "Example Street 1\n" + "00000 Example City\n" + "Allemagne\n\n" + "D\u00e9velopp\u00e9 par:\n" + "\u00a9 2012 Example Studio Ltd\n" + "All rights reserved\n\n" + "Support:\n" + "support@publisher.example\n" + "www.publisher.example";
					break;

				/* gameplay */
				case 22:
					text = "Attention! En recomma\u00e7ant une nouvelle partie, votre progression et votre classement seront supprim\u00e9s.\n" + "Etes-vous s\u00fbr de vouloir continuer?";
					break;
				case 23:
					text = "Introduction";
					break;
				case 24:
					text = "Cr\u00e9ez une ville bas\u00e9e sur votre propre imagination! Construisez et d\u00e9corez les bars, magasins, h\u00f4tels, bureaux et appartements et regardez votre population monter en fl\u00e8che alors que vous \u00eates en train de cr\u00e9er la m\u00e9tropole ultime!\n\n" + "Astuce: Il faut parfois placer certains b\u00e2timents d'une certaine mani\u00e8re pour pouvoir en d\u00e9bloquer de nouveaux.";
					break;
				case 25:
					text = "Premiers pas";
					break;
				case 26:
					text = "Bienvenue dans votre ville!\n\nPour d\u00e9velopper votre ville et votre classement, rendez-vous dans l'espace de construction en haut de l'\u00e9cran!";
					break;
				case 27:
					text = "Magasin";
					break;
				case 28:
					text = "D\u00e9veloppez l'\u00e9conomie de votre ville en construisant plus de soci\u00e9t\u00e9s! S\u00e9lectionnez les b\u00e2timents disponibles pour les acheter." + "\n\n" + "Conseil: Essayez d'acheter plus de soci\u00e9t\u00e9s pour gagner du temps pendant les mini-jeux.";
					break;
				case 29:
					text = "Ici, vous pouvez construire des b\u00e2timents publics et accro\u00eetre la qualit\u00e9 de vie de votre ville!\n\n" + "Conseil: De meilleurs b\u00e2timents accroissent la probabilit\u00e9 d'obtenir des " + "jokers dans le jeu.";
					break;
				case 30:
					text = "Pour attirer des habitants dans votre ville, construisez des zones r\u00e9sidentielles.\n\n" + "Conseil: Une population plus grande augmente la probabilit\u00e9 d'obtenir " + "des mat\u00e9riaux identiques lors de mini-jeux!";
					break;
				case 31:
					text = "Pour rendre votre ville plus int\u00e9ressante, vous pouvez acheter des zones de loisir.\n\n" + "Conseil: Les zones de loisirs donnent des points suppl\u00e9mentaires pour progresser " + "plus rapidement dans le jeu.";
					break;
				case 32:
					text = "Entreprises";
					break;
				case 33:
					text = "B\u00e2timents publics";
					break;
				case 34:
					text = "Zones r\u00e9sidentielles";
					break;
				case 35:
					text = "Zones de loisirs";
					break;
				case 36:
					text = "Mini-jeu";
					break;
				case 37:
					text = "D\u00e9placez les orbes pour former une ligne d'au moins 3 orbes du m\u00eame type. " + "Vous pouvez v\u00e9rifier les mat\u00e9riaux n\u00e9cessaires restants dans la barre en haut.";
					break;
				case 38:
					text = "D\u00e9placez les orbes pour former une ligne d'au moins 3 orbes du m\u00eame type. " + "Vous pouvez v\u00e9rifier les mat\u00e9riaux n\u00e9cessaires restants dans la barre en haut.\n\n" + "Si le temps est compl\u00e8tement \u00e9coul\u00e9, vous perdrez des points " + "de vie, mais pas de soucis, vous pourrez toujours les regagner plus tard.";

					break;
				case 39:
					text = "Bienvenue dans votre ville!";
					break;
				case 40:
					text = "Volume";
					break;
				case 41:
					text = "Vous pouvez voir votre classement mondial en haut de l'\u00e9cran. " + "Construisez plus de b\u00e2timents pour progresser et devenir le nouveau " + "num\u00e9ro 1.";
					break;
				case 42:
					text = "Retour \u00e0 la ville";
					break;
				case 43:
					text = "Quitter et revenir au menu principal";
					break;
				case 44:
					text = "Retour \u00e0 la ville";
					break;
				case 45:
					text = "Souhaitez-vous vraiment quitter le mini-jeu?";
					break;
				case 46:
					text = "Souhaitez-vous vraiment quitter le mini-jeu? " + "Vous perdrez 1 vie et votre progression sera perdue!";
					break;
				case 47:
					text = "Perdu! Le temps est \u00e9coul\u00e9! Vous avez perdu!";
					break;
				case 48:
					text = "R\u00e9ussi!\n\nTous les mat\u00e9riaux de construction sont r\u00e9unis!";
					break;
				case 49:
					text = "Ramassez:";
					break;
				case 50:
					text = "Commandes";
					break;
				case 51:
					text = "Si votre t\u00e9l\u00e9phone est tactile, servez-vous de l'\u00e9cran pour interagir. " + "Si ce n'est pas le cas, utilisez les " + "touches gauche, droite, haut, bas, Action ainsi que les touches dynamiques. " + "Sinon, vous pouvez utiliser les touches 2, 4, 6, 8 pour la navigation et 5 pour confirmer.";
					break;
				case 53:
					text = "Pr\u00e9parez-vous \u00e0 construire la plus grande m\u00e9tropole" + " du monde et affrontez des concurrents du monde entier !";
					break;
				case 54:
					text = "F\u00e9licitations!\n\nVous avez d\u00e9velopp\u00e9 votre vill, qui est devenue la plus grande m\u00e9tropole du monde. G\u00e9nial!";
					break;
				case 55:
					text = "Collectez les ressources n\u00e9cessaires \u00e0 la construction de votre ville." + "\n\n" + "D\u00e9placez les orbes pour former une ligne d'au moins 3 orbes du " + "m\u00eame type. Vous pouvez v\u00e9rifier les mat\u00e9riaux n\u00e9cessaires restants" + " dans la barre en haut.\n\n" + "Si le temps est compl\u00e8tement \u00e9coul\u00e9, vous perdrez des points " + "de vie, mais pas de soucis, vous pourrez toujours les regagner " + "plus tard.\n\n" + "Voil\u00e0 ce dont vous aurez besoin pour construire votre" + " premier b\u00e2timent...";
					break;
				case 56:
					text = "Collectez les ressources n\u00e9cessaires \u00e0 la construction de votre ville." + "\n\n" + "D\u00e9placez les orbes pour former une ligne d'au moins 3 orbes du " + "m\u00eame type. Vous pouvez v\u00e9rifier les mat\u00e9riaux n\u00e9cessaires " + "restants dans la barre en haut.\n\n" + "Voila ce dont vous aurez besoin pour construire votre premier " + "b\u00e2timent...";
					break;
				case 57:
					text = "Terrain de grande valeur";
					break;
				case 58:
					text = "Zone de stockage";
					break;
				case 59:
					text = "Kiosque \u00e0 journaux";
					break;
				case 60:
					text = "Magasin de poissons";
					break;
				case 61:
					text = "Petite animalerie";
					break;
				case 62:
					text = "Glacier";
					break;
				case 63:
					text = "Restaurant chic";
					break;
				case 64:
					text = "Galerie commerciale";
					break;
				case 65:
					text = "Grande entreprise";
					break;
				case 66:
					text = "Zone de relaxation";
					break;
				case 67:
					text = "Terrain vague";
					break;
				case 68:
					text = "Centre d'emploi";
					break;
				case 69:
					text = "M\u00e9decine g\u00e9n\u00e9rale";
					break;
				case 70:
					text = "Centre m\u00e9dical";
					break;
				case 71:
					text = "H\u00f4pital moderne";
					break;
				case 72:
					text = "Maison de la culture";
					break;
				case 73:
					text = "Pensionnat";
					break;
				case 74:
					text = "Centre de recherche";
					break;
				case 75:
					text = "Zone inondable";
					break;
				case 76:
					text = "D\u00e9charge";
					break;
				case 77:
					text = "Cabine";
					break;
				case 78:
					text = "Bungalow";
					break;
				case 79:
					text = "Maison familiale";
					break;
				case 80:
					text = "Grande maison familiale";
					break;
				case 81:
					text = "Maison multi-familiale";
					break;
				case 82:
					text = "Complexe d'appartements";
					break;
				case 83:
					text = "Appartements luxueux";
					break;
				case 84:
					text = "Badlands";
					break;
				case 85:
					text = "Centre de parcs";
					break;
				case 86:
					text = "Parc";
					break;
				case 87:
					text = "Parc urbain";
					break;
				case 88:
					text = "Voie verte";
					break;
				case 89:
					text = "Zone de loisirs";
					break;
				case 90:
					text = "Paroisse";
					break;
				case 91:
					text = "Ville-\u00e9tape";
					break;
				case 92:
					text = "Stade";
					break;
				case 93:
					text = "Hoho, le temps est \u00e9coul\u00e9! Vous avez perdu!\n\n" + "Vous avez encore _LIFES_ Ne vous d\u00e9couragez pas et r\u00e9essayez!";
					break;
				case 94:
					text = "Oh non! Vous n'avez plus de vies. Obtenez plus de _LIFES_ vies!";
					break;
				case 95:
					text = "Oh non! Vous n'avez plus de vies. Obtenez plus de _LIFES_ vies pour seulement _PRICE_!";
					break;
				case 96:
					text = "Cool, vous avez_LIFES_ vies en plus pour continuer \u00e0 construire votre ville et devenir le num\u00e9ro 1.";
					break;
				case 97:
					text = "SMS envoy\u00e9";
					break;
				case 98:
					text = "Echec de l'envoi du SMS";
					break;
				case 99:
					text = "Envoi SMS...";
					break;
				case 100:
					text = "Confirmez en appuyant sur OK que vous souhaitez avoir _LIFES_ " + "en plus et ainsi pouvoir continuer \u00e0 construire votre ville. " + "Essayez de devenir le num\u00e9ro 1 et rechargez votre nombre de vie " + "pour seulement _PRICE_?";
					break;
				case 101:
					text = "Classement mondial";
					break;
			}
			// Leaves the language switch once the language-5 entry, if any, is stored in text.
			break;
		// Table for language 6, with the same id layout and the same assign-then-break pattern as
		// tables 1 to 5.
		case 6:
			switch (id)
			{
				/* menu */
				case 0:
					text = "Saltar";
					break;
				case 1:
					text = "Poner sonido?";
					break;
				case 2:
					text = "Salir del juego?";
					break;
				case 3:
					text = "M\u00e1s juegos";
					break;
				case 4:
					text = "Reanudar";
					break;
				case 5:
					text = "Nueva partida";
					break;
				case 6:
					text = "Opciones";
					break;
				case 7:
					text = "Ayuda";
					break;
				case 8:
					text = "Acerca de";
					break;
				case 9:
					text = "Salir";
					break;
				case 10:
					text = "Sonido";
					break;
				case 11:
					text = "Idioma";
					break;
				case 21:
					text = "Mi peque\u00f1a Ciudad 2\n" + "Version: 1.2\n\n" + "Distribuido por:\n" + "\u00a9 2012 Acme Publishing Ltd\n" + "All rights reserved\n\n" + "Example Street 1\n" + "00000 Example City\n" + "Alemania\n\n" + "Desarrollado por:\n" + "\u00a9 2012 Example Studio Ltd\n" + "All rights reserved\n\n" + "Problemas o Preguntas?\n" + "support@publisher.example\n" + "www.publisher.example";
					break;

				/* gameplay */
				case 22:
					// Starts with a '!' character and holds a '\n\n' before the question, so
					// wrapping gives the warning, an empty line and then the question.
					text = "\u00a1Atenci\u00f3n! Si usted comienza un nuevo juego, informaci\u00f3n sobre el juego en curso y el ranking se perder\u00e1n.\n\n" + "\u00bfEst\u00e1 seguro que desea continuar?";
					break;
				case 23:
					text = "Intriducci\u00f3n";
					break;
				case 24:
					text = "Crea una ciudad basada en tu propia imaginaci\u00f3n! Construye y decora bares, tiendas, hoteles, oficinas y apartamentos. para ver tu poblaci\u00f3n crecer como un cohete crea la metr\u00f3polis por excelencia!" + "\n\n" + "Sugerencia: A veces, todos los dem\u00e1s edificios deben ser colocados con el fin de desbloquear una espec\u00edfica.";
					break;
				case 25:
					text = "Primeros pasos";
					break;
				case 26:
					text = "Bienvenido a la ciudad! \n" + "Para mejorar tu ciudad y tu rango debes seleccionar la ranura de grandes construcci\u00f3nes en la parte superior!";
					break;
				case 27:
					text = "Tienda";
					break;
				case 28:
					text = "Aumente su econom\u00eda mediante la creaci\u00f3n de nuevos negocios! Seleccione un edificio disponible para comprarlo.\n\n" + "Sugerencia: Compre m\u00e1s empresas para conseguir algo m\u00e1s de tiempo en los mini juegos.";
					break;
				case 29:
					text = "Si construye edificios p\u00fablicos, puedes aumentar la calidad de vida de tus habitantes!\n\n" + "Sugerencia: Una mejor calidad de vida aumenta la probabilidad de obtener " + "mayores bromistas en el mini juego!";
					break;
				case 30:
					text = "Construir nuevos edificios de viviendas para aumentar el n\u00famero " + "de sus habitantes.\nConsejo: Una poblaci\u00f3n mayor aumenta la posibilidad " + "de conseguir m\u00e1s materiales de la misma naturaleza en el mini juego!";
					break;
				case 31:
					text = "Para hacer que tu ciudad sea m\u00e1s atractiva para la poblaci\u00f3n que usted " + "puede comprar diferentes instalaciones de ocio aqu\u00ed.\n\n" + "Sugerencia: las instalaciones recreativas dan puntos extra " + "para subir el ranking mundial a\u00fan m\u00e1s r\u00e1pido!";
					break;
				case 32:
					text = "Empresas";
					break;
				case 33:
					text = "Edificios p\u00fablicos";
					break;
				case 34:
					text = "Edificios residenciales";
					break;
				case 35:
					text = "Instalaciones de ocio";
					break;
				case 36:
					text = "Mini Juego";
					break;
				case 37:
					text = "Cambiar todo joyas para formar una l\u00ednea de al menos 3 del mismo tipo. Usted puede revisar las joyas restantes necesarios en la barra superior.";
					break;
				case 38:
					text = "Cambiar todo joyas para formar una l\u00ednea de al menos 3 del mismo tipo. Usted puede revisar las joyas restantes necesarios en la barra superior.\n\n" + "Si el tiempo se agote, perder\u00e1 una vida, pero no te preocupes, como siempre se puede obtener m\u00e1s vidas!";
					break;
				case 39:
					text = "Bienvenido a t\u00fa ciudad!";
					break;
				case 40:
					text = "Volumen";
					break;
				case 41:
					text = "En la parte superior puedes ver tu ranking mundial. Construye " + "mas para aumentar este ranking y trata de ser el n\u00famero 1!";
					break;
				case 42:
					text = "Salir de la ciudad";
					break;
				case 43:
					text = "Salir al men\u00fa principal";
					break;
				case 44:
					text = "Salir de la ciudad";
					break;
				case 45:
					text = "Salir del juego?";
					break;
				case 46:
					text = "Si sales del mini juego perder\u00e1s una vida y pierdes tu pogreso!\n\n" + "Salir del juego?";
					break;
				case 47:
					text = "Uh oh, tEl tiempo termin\u00f3, has perdido!";
					break;
				case 48:
					text = "Logrado! Has obtenido todos los materiales de construcci\u00f3n!";
					break;
				case 49:
					text = "Colectado:";
					break;
				case 50:
					text = "Mando";
					break;
				case 51:
					text = "Si su dispositove es t\u00e1ctil, por favor utilice la pantalla para el uso " + "del juego. De lo contrario utilice las teclas 2, 4, 6 y 8 para la navegaci\u00f3n y " + "la tecla 5 para aceptar. El Joystick puede ser tambi\u00e9n utilizado.";
					break;
				case 53:
					text = "Alistate para construir la metropolis m\u00e1s grande del mundo y compite " + "con jugadores de todo el mundo!";
					break;
				case 54:
					text = "\u00a1Enhorabuena!\n\nHas desarrollado la ciudad completamente y eres el n\u00famero uno. Fantastico!";
					break;
				case 55:
					text = "Aqu\u00ed puede obtener los recursos de las ciudades para construir nuevos edificios." + "\n\nCambiar todo joyas para formar una l\u00ednea de al menos 3 del mismo tipo. Usted puede revisar las joyas restantes necesarios en la barra superior.\n\n" + "Si el tiempo se agote, perder\u00e1 una vida, pero no te preocupes, como siempre se puede obtener m\u00e1s vidas!" + "\n\nEsto es lo que tiene que hacer para construir su primer edificio:";
					break;
				case 56:
					text = "Aqu\u00ed puede obtener los recursos de las ciudades para construir nuevos edificios." + "\n\nCambiar todo joyas para formar una l\u00ednea de al menos 3 del mismo tipo. Usted puede revisar las joyas restantes necesarios en la barra superior.\n" + "Esto es lo que tiene que hacer para construir su primer edificio:";
					break;
				case 57:
					text = "Precioso terreno de construccion";
					break;
				case 58:
					text = "\u00e1rea de almacenamiento";
					break;
				case 59:
					text = "quiosco";
					break;
				case 60:
					text = "Tienda de peces";
					break;
				case 61:
					text = "Peque\u00f1a tienda de mascotas";
					break;
				case 62:
					text = "Tienda de helados";
					break;
				case 63:
					text = "restaurante con clase";
					break;
				case 64:
					text = "centro comercial";
					break;
				case 65:
					text = "preocupaci\u00f3n grande";
					break;
				case 66:
					text = "Lugar de ocio";
					break;
				case 67:
					text = "bald\u00edo";
					break;
				case 68:
					text = "centro de Trabajo";
					break;
				case 69:
					text = "La pr\u00e1ctica m\u00e9dica";
					break;
				case 70:
					text = "centro M\u00e9dico";
					break;
				case 71:
					text = "hospital moderno";
					break;
				case 72:
					text = "Casa de la Cultura";
					break;
				case 73:
					text = "internado";
					break;
				case 74:
					text = "instituto de Investigaci\u00f3n";
					break;
				case 75:
					text = "terreno plano";
					break;
				case 76:
					text = "Eliminaci\u00f3n de jard\u00edn";
					break;
				case 77:
					text = "cabina";
					break;
				case 78:
					text = "bungalow";
					break;
				case 79:
					text = "Una vivienda unifamiliar";
					break;
				case 80:
					text = "Casa de la familia extendida";
					break;
				case 81:
					text = "Multi-casa de familia";
					break;
				case 82:
					text = "edificio de viviendas";
					break;
				case 83:
					text = "apartamentos de lujo";
					break;
				case 84:
					text = "p\u00e1ramos";
					break;
				case 85:
					text = "\u00e1rea del Parque";
					break;
				case 86:
					text = "parque";
					break;
				case 87:
					text = "parque urbano";
					break;
				case 88:
					text = "V\u00eda Verde";
					break;
				case 89:
					text = "\u00e1rea recreativa";
					break;
				case 90:
					text = "sal\u00f3n Parroquial";
					break;
				case 91:
					text = "Etapa de la ciudad";
					break;
				case 92:
					text = "Multi-funcional estadio";
					break;
				case 93:
					text = "Oh no, el tiempo se acab\u00f3, has perdido!\n\n" + "Tu tienes _LIFES_ disponibles, no te rindas e intentalo otra vez!";
					break;
				case 94:
					text = "Oh no, ya no tienes vidas disponibles! Pero no te rindas " + "y obt\u00e9n _LIFES_ vidas m\u00e1s ahora!";
					break;
				case 95:
					text = "Oh no, ya no te quedan vidas disponibles! Pero no te rindas " + "y obten _LIFES_ vidas m\u00e1s por s\u00f3lo _PRICE_!";
					break;
				case 96:
					text = "Cool, tu tienes _LIFES_ m\u00e1s vidas para seguir contruyendo tu ciudad" + " y llegar a ser el lider del ranking!";
					break;
				case 97:
					text = "SMS enviado";
					break;
				case 98:
					text = "Falla al enviar el SMS";
					break;
				case 99:
					text = "Enviando el sms...";
					break;
				case 100:
					text = "Porfavor confirma presionando \"OK\" que quieres obtener " + "_LIFES_ m\u00e1s vidad para seguir construyendo tu ciudad." + " Trata de llegar al primer puesto del ranking y recarga tus vidas ahora " + "por solo _PRICE_?";
					break;
				case 101:
					text = "Ranking Mundial";
					break;
			}
			// Leaves the language switch after the language-6 table.
			break;
		// Table for language 7, the last one in the language switch.
		case 7:
			switch (id)
			{
				/* menu */
				case 0:
					text = "Zm\u00e1\u010dkni n\u011bjak\u00e9 tla\u010d\u00edtko";
					break;
				case 1:
					text = "Zapnout zvuky?";
					break;
				case 2:
					text = "Ukon\u010dit hru?";
					break;
				case 3:
					text = "Dal\u0161\u00ed hry";
					break;
				case 4:
					text = "Pokra\u010dovat";
					break;
				case 5:
					text = "Nov\u00e1 hra";
					break;
				case 6:
					text = "Nastaven\u00ed";
					break;
				case 7:
					text = "N\u00e1pov\u011bda";
					break;
				case 8:
					text = "O h\u0159e";
					break;
				case 9:
					text = "Odej\u00edt";
					break;
				case 10:
					text = "Zvuky";
					break;
				case 11:
					text = "Jazyk";
					break;
				case 21:
					// Several lines here are the same words as in the language-0 block; this table
					// keeps its own copy like the rest.
					text = "My Little m\u011bsta 2\n" + "Version: 1.2\n\n" + "Distributed by:\n" + "\u00a9 2012 Acme Publishing Ltd\n" + "All rights reserved\n\n" + "Example Street 1\n" + "00000 Example City\n" + "Germany\n\n" + "Developed by:\n" + "\u00a9 2012 Example Studio Ltd\n" + "All rights reserved\n\n" + "Support:\n" + "support@publisher.example\n" + "www.publisher.example";
					break;

				/* gameplay */
				case 22:
					text = "Pozor! Po spu\u0161t\u011bn\u00ed nov\u00e9 hry bude tv\u016fj " + "moment\u00e1ln\u00ed postup ztracen.\n\n" + "Opravdu chce\u0161 pokra\u010dovat?";
					break;
				case 23:
					text = "\u00favod";
					break;
				case 24:
					text = "Vezm\u011bte si pracovn\u00ed obuv, za\u010d\u00edt stav\u011bt va\u0161e m\u011bsto sn\u016f!\n\n" + "Podniky, rodinn\u00e9 domy, spole\u010denstv\u00ed a zaj\u00edmavosti si m\u016f\u017eete zakoupit " + "v metropoli.\n\nKompletn\u00ed mise v mini-hry k odemknut\u00ed nov\u00fdch budov a atrakc\u00ed.\n\n" + "Tip: N\u011bkdy v\u0161echny ostatn\u00ed budovy mus\u00ed b\u00fdt um\u00edst\u011bny tak, " + "aby se odemknout n\u011bjak\u00fd p\u0159esn\u00fd.";
					break;
				case 25:
					text = "Prvn\u00ed Kroky";
					break;
				case 26:
					text = "V\u00edtejte ve va\u0161em m\u011bst\u011b!\n\n" + "Chcete-li zlep\u0161it sv\u00e9 m\u011bsto a sv\u00e9 postaven\u00ed budovat podnik\u00e1n\u00ed v\u00fdb\u011brem " + "velk\u00fdch stavebn\u00edch slot na vrcholu!";
					break;
				case 27:
					text = "Obchod";
					break;
				case 28:
					text = "Rozvoj hospod\u00e1\u0159stv\u00ed sv\u00e9ho m\u011bsta budovy v\u00edce firem! Zvolte " + "dispozici budovu koupit.\n\n" + "Tip: Kupte v\u00edce podnik\u016f, aby se o n\u011bco v\u00edce \u010dasu v mini hry.";
					break;
				case 29:
					text = "Zde si m\u016f\u017eete postavit v\u011bt\u0161\u00ed Domy pro zv\u00fd\u0161en\u00ed va\u0161\u00ed populace " + "a rychle r\u016fst va\u0161eho m\u011bsta do metropole.\n\n" + "Tip: Lep\u0161\u00ed domy zv\u00fd\u0161it \u0161anci na vy\u0161\u0161\u00ed \u017eol\u00edk\u016f ve h\u0159e, p\u0159i " + "kombinaci 4 a v\u00edce koul\u00ed stejn\u00e9ho druhu .";
					break;
				case 30:
					text = "Chcete-li zv\u00fd\u0161it p\u0159\u00edjem va\u0161eho m\u011bsta si m\u016f\u017eete " + "koupit zde nov\u00e9 pr\u016fmyslov\u00e9 nemovitosti.\n\n" + "Tip: Lep\u0161\u00ed technika zvy\u0161uje \u0161anci na z\u00edsk\u00e1n\u00ed dal\u0161\u00edch materi\u00e1l\u016f " + "stejn\u00e9ho druhu v mini hry !";
					break;
				case 31:
					text = "Chcete-li, aby va\u0161e m\u011bsto v\u00edce apelovat na va\u0161e " + "obyvatelstvo si m\u016f\u017eete koupit zde r\u016fzn\u00e9 ob\u010dansk\u00e9 stavby.\n\n" + "Tip:! Ob\u010dansk\u00fdch staveb d\u00e1t extra body vyl\u00e9zt na celkov\u00e9 " + "po\u0159ad\u00ed je\u0161t\u011b rychleji.";
					break;
				case 32:
					text = "Firmy";
					break;
				case 33:
					text = "Domy";
					break;
				case 34:
					text = "Pr\u016fmysl";
					break;
				case 35:
					text = "Obec";
					break;
				case 36:
					text = "Minihra";
					break;
				case 37:
					text = "P\u0159epnout kolem koule vytvo\u0159it \u0159adu minim\u00e1ln\u011b 3 stejn\u00e9ho druhu. " + "M\u016f\u017ee to b\u00fdt nap\u0159\u00edklad \u010dty\u0159i koule dlouhou cihel line nebo ke sb\u011bru \u010dtrn\u00e1ct buldozer koule postavit budovu. " + "M\u016f\u017eete zkontrolovat zb\u00fdvaj\u00edc\u00ed pot\u0159ebn\u00fd materi\u00e1l na vrcholu bar.";
					break;
				case 38:
					text = "P\u0159epnout kolem koule vytvo\u0159it \u0159adu minim\u00e1ln\u011b 3 stejn\u00e9ho druhu. " + "M\u016f\u017ee to b\u00fdt nap\u0159\u00edklad \u010dty\u0159i koule dlouhou cihel line nebo ke sb\u011bru \u010dtrn\u00e1ct buldozer koule postavit budovu. " + "M\u016f\u017eete zkontrolovat zb\u00fdvaj\u00edc\u00ed pot\u0159ebn\u00fd materi\u00e1l na vrcholu bar.\n\n" + "Pokud se \u010dasem vy\u010derp\u00e1 ztrat\u00edte \u017eivot, ale nebojte se ale, jak " + "se m\u016f\u017eete v\u017edy z\u00edskat v\u00edce \u017eivot\u016f!";
					break;
				case 39:
					text = "V\u00edtejte ve va\u0161em m\u011bst\u011b!";
					break;
				case 40:
					text = "Hlasitost";
					break;
				case 41:
					text = "Na vrcholu m\u016f\u017eete vid\u011bt po cel\u00e9m sv\u011bt\u011b sv\u00e9 postaven\u00ed. " + "Postavit v\u00edce staveb vyl\u00e9zt na po\u0159ad\u00ed a pokusit se stal Nr.1!";
					break;
				case 42:
					text = "V\u00fdchod do m\u011bsta";
					break;
				case 43:
					text = "Odej\u00edt na hlavn\u00ed menu";
					break;
				case 44:
					text = "V\u00fdchod do m\u011bsta";
					break;
				case 45:
					text = "Opravdu chcete ukon\u010dit minigame?";
					break;
				case 46:
					text = "Opravdu chcete ukon\u010dit minigame? Ztrat\u00edte 1 \u017eivot a sv\u016fj postup budou ztracena!";
					break;
				case 47:
					text = "Uh oh, \u010cas vypr\u0161el! Jste prohr\u00e1li!";
					break;
				case 48:
					text = "\u00dasp\u011bch!\n\nV\u0161echny stavebn\u00ed materi\u00e1ly shrom\u00e1\u017ed\u011bn\u00e9!";
					break;
				case 49:
					text = "Spln\u011bno:";
					break;
				case 50:
					text = "Ovl\u00e1d\u00e1n\u00ed";
					break;
				case 51:
					text = "Jestli m\u00e1 tv\u016fj p\u0159\u00edstroj dotykov\u00fd displej, vyu\u017eij ho. Pokud " + "nem\u00e1 pou\u017e\u00edvej tla\u010d\u00edtka vlevo, vpravo, nahoru, dolu, enter " + "a programovateln\u00e1 tla\u010d\u00edtka. Nebo m\u016f\u017ee\u0161 vyu\u017e\u00edt kl\u00e1vesy 2,4,6,8 k pohybu a 5 jako enter.";
					break;
				case 53:
					text = "P\u0159ipravte se za\u010d\u00edt stav\u011bt \u010d\u00edslo 1 metropol\u00ed na sv\u011bt\u011b a soupe\u0159it s hr\u00e1\u010di z cel\u00e9ho sv\u011bta!";
					break;
				case 54:
					text = "Gratulujeme!\n\nJste pln\u011b vyvinut\u00e9 vlastn\u00ed m\u011bsto do metropole a stal \u010d\u00edslem 1 v \u017eeb\u0159\u00ed\u010dku. Skv\u011bl\u00e9!";
					break;
				case 55:
					text = "Zde si m\u016f\u017eete vyzvednout m\u011bsta prost\u0159edky na v\u00fdstavbu nov\u00e9 budovy.\n\nP\u0159epn\u011bte " + "kolem koule vytvo\u0159it \u0159adu minim\u00e1ln\u011b 3 stejn\u00e9ho druhu. To m\u016f\u017ee b\u00fdt " + "nap\u0159.\u010dty\u0159i koule dlouhou cihel line nebo ke " + "sb\u011bru \u010dtrn\u00e1ct buldozer koule postavit budovu. " + "M\u016f\u017eete zkontrolovat zb\u00fdvaj\u00edc\u00ed pot\u0159ebn\u00fd materi\u00e1l v horn\u00ed li\u0161t\u011b" + ".\n\nPokud se \u010dasem vy\u010derp\u00e1 ztrat\u00edte \u017eivot, ale nebojte se ale, jak " + "se m\u016f\u017eete v\u017edy z\u00edskat dal\u0161\u00ed \u017eivot!\n\nZde je to, co mus\u00edte ud\u011blat, " + "vytvo\u0159it si prvn\u00ed " + "obchodn\u00ed ...";
					break;
				case 56:
					text = "Zde si m\u016f\u017eete vyzvednout m\u011bsta prost\u0159edky na v\u00fdstavbu nov\u00e9 budovy.\n\nP\u0159epn\u011bte " + "kolem koule vytvo\u0159it \u0159adu minim\u00e1ln\u011b 3 stejn\u00e9ho druhu. To m\u016f\u017ee b\u00fdt " + "nap\u0159.\u010dty\u0159i koule dlouhou cihel line nebo ke " + "sb\u011bru \u010dtrn\u00e1ct buldozer koule postavit budovu. " + "M\u016f\u017eete zkontrolovat zb\u00fdvaj\u00edc\u00ed pot\u0159ebn\u00fd materi\u00e1l v horn\u00ed li\u0161t\u011b" + ".\n\nZde je to, co mus\u00edte ud\u011blat, vytvo\u0159it si prvn\u00ed " + "obchodn\u00ed ...";
					break;
				case 57:
					text = "Stavebn\u00ed Pozemek";
					break;
				case 58:
					text = "Mal\u00fd Obchod";
					break;
				case 59:
					text = "N\u00e1stroj\u00e1rna";
					break;
				case 60:
					text = "Reklamn\u00ed Spole\u010dnost";
					break;
				case 61:
					text = "Irish Pub";
					break;
				case 62:
					text = "Bowling kr\u00e1l";
					break;
				case 63:
					text = "Pizza Paradise";
					break;
				case 64:
					text = "N\u00e1kupn\u00ed Centrum";
					break;
				case 65:
					text = "Mezin\u00e1rodn\u00ed Leti\u0161t\u011b";
					break;
				case 66:
					text = "Pustina";
					break;
				case 67:
					text = "Bungalov";
					break;
				case 68:
					text = "D\u0159ev\u011bn\u00fd D\u016fm";
					break;
				case 69:
					text = "Rodinn\u00fd D\u016fm";
					break;
				case 70:
					text = "\u010din\u017eovn\u00ed Blok";
					break;
				case 71:
					text = "Loft";
					break;
				case 72:
					text = "Bytov\u00fd Komplex";
					break;
				case 73:
					text = "Mrakodrap";
					break;
				case 74:
					text = "Luxusn\u00ed Apartm\u00e1ny";
					break;
				case 75:
					text = "Likvidace Yard";
					break;
				case 76:
					text = "Zp\u011btn\u00fd Odkup Center";
					break;
				case 77:
					text = "Velk\u00fd Aklad";
					break;
				case 78:
					text = "T\u011b\u017en\u00ed V\u011b\u017e";
					break;
				case 79:
					text = "Ciheln\u011b";
					break;
				case 80:
					text = "Logistick\u00e9 Centrum";
					break;
				case 81:
					text = "Tov\u00e1rn\u011b Na Boty";
					break;
				case 82:
					text = "Velkoobchodn\u00ed Centrum";
					break;
				case 83:
					text = "Atomov\u00fd Rostlin";
					break;
				case 84:
					text = "Park";
					break;
				case 85:
					text = "Urban Park";
					break;
				case 86:
					text = "Pam\u00e1tn\u00edk";
					break;
				case 87:
					text = "P\u0159\u00edrodn\u00ed Rezervace";
					break;
				case 88:
					text = "Rekrea\u010dn\u00ed Are\u00e1l";
					break;
				case 89:
					text = "Little Town Hall";
					break;
				case 90:
					text = "Kermis";
					break;
				case 91:
					text = "Z\u00e1bavn\u00fd Park";
					break;
				case 92:
					text = "Fotbalov\u00fd stadion";
					break;
				case 93:
					text = "Uh oh, \u010cas vypr\u0161el! Jste prohr\u00e1li!\n\n" + "M\u00e1te _LIFES_ opustil \u017eivot. Nevzd\u00e1vejte to a zkuste to znovu!";
					break;
				case 94:
					text = "Ale ne, nem\u00e1te \u017e\u00e1dn\u00e9 opustil \u017eivot! Ale nevzd\u00e1vejte " + "se a z\u00edskat _LIFES_ v\u00edc \u017eivot\u016f ted!";
					break;
				case 95:
					text = "Ale ne, nem\u00e1te \u017e\u00e1dn\u00e9 opustil \u017eivot! Ale nevzd\u00e1vejte " + "se a z\u00edskat v\u00edce _LIFES_ nyn\u00ed \u017eije jen _PRICE_!";
					break;
				case 96:
					text = "Cool, m\u00e1te _LIFES_ v\u00edce \u017eivot\u016f pokra\u010dovat v budov\u00e1n\u00ed sv\u00e9 m\u011bsto " + "a st\u00e1t se v\u016fdcem pozici!";
					break;
				case 97:
					text = "SMS";
					break;
				case 98:
					text = "Nepoda\u0159ilo se odeslat SMS";
					break;
				case 99:
					text = "Odes\u00edl\u00e1n\u00ed SMS ...";
					break;
				case 100:
					text = "Pros\u00edme o potvrzen\u00ed a stiskn\u011bte tla\u010d\u00edtko \"OK\", " + "\u017ee byste cht\u011bli z\u00edskat _LIFES_ v\u00edce \u017eivot\u016f, pokra\u010dovat v budov\u00e1n\u00ed " + "sv\u00e9 mal\u00e9 m\u011bsto. Zkuste se st\u00e1t pozici \u010d\u00edslo 1 a n\u00e1pl\u0148 va\u0161eho \u017eivota " + "se jen _PRICE_?";
					break;
				case 101:
					text = "Ve sv\u011bt\u011b \u0159ad\u00ed";
					break;
			}
			// The last table's break; with no further case below, control would leave the switch
			// even without it, but it keeps a table added later from being entered by
			// fall-through.
			break;
		

		}/*END OF LANGUAGE SWITCH*/

		// This switch runs after every language table. No table defines ids 12 to 20, so these
		// names are returned unchanged in every language, each written in its own. A case for 12 to
		// 20 added to a table that assigns text would be overridden here. One added to the language-0
		// table, which returns directly, would take precedence.
		switch (id)
		{
			/* language select */
			case 12:
				// Nothing in this method converts between a name id from 12 to 20 and a language
				// number used by the tables above; the two numberings are independent.
				return "English";
			case 13:
				return "Polski";
			case 14:
				return "Deutsch";
			case 15:
				return "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
			case 16:
				return "Italiano";
			case 17:
				return "Francais";
			case 18:
				return "Espa\u00f1ol";
			case 19:
				return "\u010ce\u0161tina";
			case 20:
				return "\u7b80\u4f53\u4e2d\u6587";
		}

		// Either a translation assigned by a table for languages 1 to 7, or the initial value when
		// nothing matched.
		return text;
	}
	
	/**
	 * Line pitch in pixels: the measurer's line height plus 2, matching the two-pixel spread of
	 * the outline copies drawText paints at offsets 0 to 2. drawText also uses this value for its
	 * vertical shifts: a line height of 18 gives 20, so a vertically centred string moves up by
	 * 10.
	 */
	public final int getHeight()
	{
		// The +2 has to stay in step with the outline offsets in drawText; changing one without
		// the other makes stacked lines overlap or gap.
		return textStyle.getLineHeight() + 2;
	}

	/**
	 * Width of a whole string as the measurer reports it, plus 2 for the outline, in the same way
	 * as getHeight.
	 */
	public final int getWidth(String s)
	{
		// wrapText does not call this: it sums per-character widths and adds no outline margin.
		return textStyle.measureText(s) + 2;
	}

	/**
	 * Splits the text into lines that fit into the given width.
	 */
	public final Vector wrapText(String s, int w)
	{
		// Lines as Strings in reading order. For an empty s the loop never runs and this comes
		// back empty, though charWidth(' ') has already been called.
		Vector v = new Vector();
		int len = s.length();
		// wordLen is the summed width of the word collected in wordStr and lineLen that of the
		// text already in lineStr; both are plain sums of charWidth values.
		int wordLen = 0;
		int lineLen = 0;
		int spaceLen = 0;
		// Index of the final character; reaching it forces a flush so the last word and line are
		// emitted even without a closing space or '\n'. For an empty s it is -1 and never reached.
		int last = len - 1;
		// Space width, measured once and counted in every fit test below, even for the first word
		// of a line.
		int sw = charWidth(' ');
		// Non-zero when the word in wordStr is complete and has to be placed on a line in this
		// iteration.
		int done = 0;
		// Set by '\n' so the line is emitted right after the pending word is placed, however short
		// the line is.
		boolean newLine = false;
		// Reusable buffers: lineStr builds the current line and wordStr the current word; both are
		// emptied with delete rather than reallocated, and the given capacities are only starting
		// sizes that grow as needed.
		StringBuffer lineStr = new StringBuffer(50);
		StringBuffer wordStr = new StringBuffer(15);
		// Example with every character, the space included, 6 pixels wide and w = 40: for "ab cd
		// ef" the first space places "ab" (0+6+12 = 18 < 40), the second appends " cd" (12+6+12 =
		// 30 < 40, lineLen 30), and at the last character "ef" fails (30+6+12 = 48 >= 40), so "ab
		// cd" is emitted and "ef" forms the final line.
		for (int idx = 0; idx < len; ++idx)
		{
			char c = s.charAt(idx);

			switch (c)
			{
				// A space ends the word without being stored; the separator is written back when
				// the word is placed, so each space in a run still adds one space and sw to the
				// line, except at the start of a line, where lineLen is 0 and none is written.
				case ' ':
				{
					done = 1;
					break;
				}
				// Carriage returns and tabs are dropped: they neither join the word nor end it, so
				// "a\tb" becomes the single word "ab".
				case '\r':
				case '\t':
				{
					break;
				}
				// A '\n' ends the word and forces the line out once the word is placed; two in a
				// row emit an empty string for the blank line between them.
				case '\n':
				{
					newLine = true;
					done = 1;
					break;
				}
				default:
				{
					// The word grows while its summed width stays within w, so no single word
					// placed on a line is wider than w.
					int cw = charWidth(c);
					int ww = wordLen + cw;
					if (ww <= w)
					{
						wordStr.append(c);
						wordLen = ww;
					} else
					{
						// The character does not fit: the word ends here and idx steps back so the
						// loop's increment returns to this same character, which then starts the
						// next word. With w = 20 and 6-pixel characters, "abcd" collects "abc"
						// (18), 'd' would make 24, so "abc" is placed and 'd' is read again,
						// giving "abc" and "d". The step back also keeps a last character that
						// does not fit from counting as the end of the text.
						done = 1;
						--idx;
					}
					break;
				}
			}

			// Places the finished word, or whatever is pending when the final index is reached; a
			// '\r' or '\t' as the last character also triggers this.
			if (done != 0 || idx == last)
			{
				// The fit test counts sw even when the line is empty and uses >=, so a word that
				// would exactly reach w also moves to a new line: lineLen 30, sw 6 and wordLen 4
				// give 40 >= 40 at w = 40.
				if ((lineLen + sw + wordLen) >= w)
				{
					// An empty lineStr is not emitted here, so a word that starts a line and still
					// fails the test produces no empty line ahead of it.
					if (lineStr.length() > 0)
					{
						v.addElement(lineStr.toString());
						lineStr.delete(0, lineStr.length());
					}
					// The word opens the new line with no leading space, and lineLen restarts at
					// its width.
					lineStr.append(wordStr.toString());
					wordStr.delete(0, wordStr.length());
					lineLen = wordLen;
					wordLen = 0;
				} else
				{
					// lineLen 0 marks a line with nothing placed yet, which gets no separator
					// before its first word.
					if (lineLen != 0)
					{
						lineStr.append(' ');
						spaceLen = sw;
						lineLen += spaceLen;
					}
					lineStr.append(wordStr.toString());
					lineLen += wordLen;
					wordStr.delete(0, wordStr.length());
					wordLen = 0;
				}
				// Clears the completion flag and the separator width for the next word.
				done = 0;
				spaceLen = 0;
				// Emits the line on '\n' or at the end of the text even when it is empty, which is
				// what produces the empty strings for '\n\n'; a string of one space likewise
				// returns a single empty line.
				if (newLine || idx == last)
				{
					newLine = false;
					v.addElement(lineStr.toString());
					lineStr.delete(0, lineStr.length());
					lineLen = spaceLen = 0;
					done = 0;
				}
			}
		}

		// The Vector is untyped, so callers read each element as Object and cast it to String.
		return v;
	}

	/**
	 * Draws one string at (x, y) using flag bits in a: 0x10 keeps y as given, otherwise 2 moves it
	 * up by half of getHeight() and 0x20 by the whole of it, 2 winning when both are set. Bits 4,
	 * 1 and 8, tested in that order, choose the anchor value 20, 17 or 24 passed to every
	 * drawString call. With none of 4, 1 or 8 set nothing is drawn, though the paint's typeface
	 * and size are still changed.
	 */
	public final void drawText(String s, int x, int y, int a, GraphicsContext g, int textColor)
	{
		// Includes the two-pixel outline margin, so the vertical shifts below cover the outline as
		// well: a line height of 18 gives th = 20, flag 2 shifts y up by 10 and flag 0x20 by 20.
		int th = getHeight();

		// 0x10 overrides both vertical flags; for a = 0x10 | 0x20, y stays unchanged.
		if ((a & 0x10) == 0)
		{			
			if ((a & 2) != 0)
			{
				// Integer division: an odd th such as 21 shifts y by 10.
				y -= (th / 2);
			} else
				if ((a & 0x20) != 0)
				{
					y -= (th);
				}
		}

		// Applies the measurer's typeface and size to the context's paint before drawing, so
		// strings are drawn with the same font settings used for measuring; the paint keeps these
		// settings after this method returns.
		g.paint.setTypeface( textStyle.typeface );
		g.paint.setTextSize( textStyle.textSize );
		
		// Each branch draws eight copies at every offset of a 3-by-3 grid except its centre, (0 to
		// 2, 0 to 2) without (1, 1), all in colour 0, then the fill at (x+1, y+1) in textColor.
		// The fill has to come last so it lies over the outline copies, and the text itself lands
		// one pixel right of and below (x, y).
		if ((a & 4) != 0)
		{
			g.setColor(0);
			// The same anchor value goes to all nine calls, so the offsets shift every copy
			// relative to one anchor point.
			g.drawString(s, x, y, 20);
			g.drawString(s, x+1, y, 20);
			g.drawString(s, x+2, y, 20);
			g.drawString(s, x, y+1, 20);
			g.drawString(s, x+2, y+1, 20);
			g.drawString(s, x, y+2, 20);
			g.drawString(s, x+1, y+2, 20);
			g.drawString(s, x+2, y+2, 20);
			
			// The context stays set to textColor when the method returns; a caller that needs its
			// earlier colour has to set it again.
			g.setColor(textColor);
			g.drawString(s, x+1, y+1, 20);
		} else
			if ((a & 1) != 0)
			{				
				// Same nine draws as the branch above with anchor value 17; the three branches
				// differ only in the anchor.
				g.setColor(0);
				g.drawString(s, x, y, 17 );
				g.drawString(s, x+1, y, 17 );
				g.drawString(s, x+2, y, 17 );
				g.drawString(s, x, y+1, 17 );
				g.drawString(s, x+2, y+1, 17 );
				g.drawString(s, x, y+2, 17 );
				g.drawString(s, x+1, y+2, 17 );
				g.drawString(s, x+2, y+2, 17 );
				
				g.setColor(textColor);
				g.drawString(s, x + 1, y + 1, 17 );
			} else
				if ((a & 8) != 0)
				{
					// Reached only when neither bit 4 nor bit 1 is set; with bit 8 also clear the
					// method ends without drawing.
					g.setColor(0);
					g.drawString(s, x, y, 24);
					g.drawString(s, x+1, y, 24 );
					g.drawString(s, x+2, y, 24 );
					g.drawString(s, x, y+1, 24 );
					g.drawString(s, x+2, y+1, 24 );
					g.drawString(s, x, y+2, 24 );
					g.drawString(s, x+1, y+2, 24 );
					g.drawString(s, x+2, y+2, 24 );
					
					g.setColor(textColor);
					g.drawString(s, x + 1, y + 1, 24 );
				}
	}
}
