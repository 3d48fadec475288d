/*
 * Reads a list of headlines, from applet parameters or from a text file beside the code base, then
 * cycles through them on a background thread. The thread animates each item in with an entry
 * effect, holds it for pause_time, and then animates it out. init builds arrays indexed from 1 to
 * num that hold each item's text, link, target frame, status text, pixel width, x position and
 * characters, and it also creates two off-screen images. run draws every frame into offimg2 and
 * copies it to offimg, and paint only blits offimg. The mouse handlers share curt, sdly and the
 * colour fields with run to highlight a linked item, show its status text and open its link on
 * click.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.io.DataInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class advnewsticker extends Applet implements Runnable {
	// marquee yollama
	Thread runner;

	// genişlik yükseklik
	int w, h, bgci, borci, hborci, tci, htci, border_thickness, pause_time, xoffset, yoffset, i, num, txth, th, yp;
	Color bgcolor, border_color, hborder_color, cborder_color, text_color, ctext_color, htext_color, fadecolor;
	Font nf;
	FontMetrics fmetrics;
	String nbs = "", ft = "", bs = "", underline = "", text_align = "", custom_effects = "", effects = "";
	/**
	 * inout is 0 while an item enters and 1 while it leaves; effect numbers are 1 fade, 2
	 * horizontal scroll, 3 upward scroll, and 4 typewriter on entry or downward scroll on exit.
	 */
	int fstyle, fsize, effnumi, effnumo, curreffin, curreffout, inout;
	/**
	 * Every per-item array has num+1 slots and is used from index 1, so slot 0 stays unused.
	 */
	String ntext[], links[], target_frame[], status_text[];
	int cusi[], cuso[], linked[], metrik[], xpos[];
	Graphics offg, offg2;
	Image offimg, offimg2;
	/**
	 * sdly is the sleep after each frame and is set per effect; it equals pause_time while an item
	 * is held complete, which the mouse handlers test. X and Y are the moving draw position, curt
	 * the current item and chr the typed character count.
	 */
	int hscroll_delay, vscroll_delay, typewriter_delay, fade_delay, sdly, X, Y, curt, chr, j, linew;
	/**
	 * degis set means the next loop pass chooses and prepares an effect instead of drawing; icdis
	 * records that the mouse is over the applet; ready gates painting and mouse handling.
	 */
	boolean degis = false, bfile = false, icdis = false, ready = false;
	char harfler[][];

	// renk değişkenleri
	int rb, gb, bb, rt, gt, bt, rh, gh, bh, rc, gc, bc, colc, re, ge, be;

	// diğer
	String und = "", input_text = "", text_file = "", infostr = "", st1tok = "", regcode = "";
	/**
	 * und, xund and yund are the string and position drawn in the last frame, which bord reuses to
	 * draw the underline.
	 */
	int xund, yund, effsay, appwidth, appheight;
	boolean rg = false;

	URL u;
	Vector vect;
	// frame
	Frame frm;
	Container container;

	public void init() {
		icdis = false;
		inout = 0;
		curt = 1;
		colc = 0;
		vect = new Vector();
		ready = false;
		// geçerli bir regcode verilirse uyarı vermez
		regcode = this.getParameter("regcode");
		if (regcode != null) {
			if (regcode.equals("REGCODE_PLACEHOLDER_1") || regcode.equals("REGCODE_PLACEHOLDER_2")) {
				rg = true;
			}
		}

		// renkleri ayarla
		bgci = intParameter("bgcolor", 16, 0xFFFFFF);
		borci = intParameter("border_color", 16, 0xBBBBBB);
		hborci = intParameter("highlight_border_color", 16, 0);
		tci = intParameter("text_color", 16, 0);
		htci = intParameter("highlight_text_color", 16, 0);
		bgcolor = new Color(bgci);
		border_color = new Color(borci);
		hborder_color = new Color(hborci);
		text_color = new Color(tci);
		htext_color = new Color(htci);
		ctext_color = text_color;
		cborder_color = border_color;

		// yazı özelliklerini ayarla
		ft = this.getParameter("font_type");
		if (ft == null) {
			ft = "Arial";
		}
		fstyle = intParameter("font_style", 10, Font.PLAIN);
		fsize = intParameter("font_size", 10, 12);
		nf = new Font(ft, fstyle, fsize);
		fmetrics = getFontMetrics(nf);
		underline = stringParameter("underline", "no");

		// boyutları ayarla
		border_thickness = intParameter("border_thickness", 10, 0);
		pause_time = intParameter("pause_time", 10, 0);
		text_align = stringParameter("text_align", "center");
		xoffset = intParameter("xoffset", 10, 0);
		yoffset = intParameter("yoffset", 10, 0);

		// yazıları edin
		input_text = stringParameter("input_text", "from_parameters");
		text_file = stringParameter("text_file", "input.txt");
		// dosyadanmı
		if (input_text.equals("from_file")) {
			bfile = true;
		} else {
			bfile = false;
		}
		// toplam yazı sayısı num
		if (!bfile) {

			// Counts consecutive textN parameters until one is missing or blank. Example: text1
			// and text2 set and text3 missing stops at i=3, which is stepped back to 2, so num=2.
			i = 1;
			while (true) {

				bs = this.getParameter("text" + i);
				if (bs == null) {
					i = i - 1;
					if (i < 0) {
						i = 0;
					}
					break;
				}
				// eğer boş ise liste burada biter
				if (bs.trim().equals("")) {
					i = i - 1;
					if (i < 0) {
						i = 0;
					}
					break;
				}
				i = i + 1;
			}
			num = i;
		} // bfile=false sonu
		else // bfile true
		{
			DataInputStream dataIS;
			URL datafile;
			URLConnection conn;
			try {
				datafile = new URL(this.getCodeBase(), text_file);
				conn = datafile.openConnection();
				conn.setDoInput(true);
				conn.setUseCaches(false); // caching yok

				// Lines are read until end of stream, a blank line or a line of three characters
				// or fewer, and each accepted line is stored in vect, so i ends equal to
				// vect.size().
				dataIS = new DataInputStream(conn.getInputStream());
				i = 1;
				while (true) {

					bs = dataIS.readLine();
					if (bs == null) {
						i = i - 1;
						if (i < 0) {
							i = 0;
						}
						break;
					}
					// eğer boş ise liste burada biter
					if (bs.trim().equals("")) {
						i = i - 1;
						if (i < 0) {
							i = 0;
						}
						break;

					}
					// 3 karakterden uzun olmayan satır listeyi bitirir
					if (bs.length() > 3) {
						vect.addElement(bs);
					} else {
						i = i - 1;
						if (i < 0) {
							i = 0;
						}
						break;
					}
					i = i + 1;
				}
				num = i;
				dataIS.close();

			} catch (Exception e) {
				// keeps the lines read before the failure
				num = vect.size();
			}
		} // bfile end

		// diziyi oluştur
		ntext = new String[num + 1];
		links = new String[num + 1];
		target_frame = new String[num + 1];
		status_text = new String[num + 1];
		linked = new int[num + 1];
		metrik = new int[num + 1];
		xpos = new int[num + 1];
		// tek tek harfleri yazmak için
		this.harfler = new char[num + 1][500];


		j = 1;
		String st1 = "";
		if (bfile) {
			Enumeration enum1 = vect.elements(); // vectorden alınan veriler
			while (enum1.hasMoreElements()) {
				st1 = (String) enum1.nextElement();
				// Each stored line is split on '|' into text, link and target frame; a field left
				// out or empty reads as "", so the item has no link or opens in _self.
				String[] fields = (st1 + "||").split("\\|", -1);
				ntext[j] = fields[0];
				links[j] = fields[1];
				target_frame[j] = fields[2];
				j++;
			}
		}
		// info parametresi bu,oynamayı
		infostr = this.getParameter("info");
		i = 1;
		while (i <= num) {
			if (!bfile) {
				ntext[i] = this.getParameter("text" + i);
				links[i] = this.getParameter("link" + i);
				target_frame[i] = this.getParameter("target_frame" + i);
			}
			// info parametresi doğru mu?
			if (!"Applet by Jane Doe,ticker.example".equals(infostr)) {
				ntext[i] = "info parameter error!";
			}
			// link parametresi var mı
			if (links[i] == null) {
				linked[i] = 0;
			} else // link boş değil
			{
				linked[i] = 1;
				if (links[i].trim().equals("")) {
					linked[i] = 0;
				}
			}
			// varsa onu ayarla yoksa _self ait et
			if (linked[i] == 0) {
				status_text[i] = "";
			} else {
				if (target_frame[i] == null) {
					target_frame[i] = "_self";
				} else {
					if (target_frame[i].trim().equals("")) {
						target_frame[i] = "_self";
					}
				}
				// Absolute http links are shown as they stand in the status bar.
				if (links[i].startsWith("http://")) {
					status_text[i] = links[i];
				} else {
					// Relative links are shown in the status bar prefixed with the code base.
					status_text[i] = this.getCodeBase() + links[i];
				}
			}
			// kopyalama açıklama
			if (rg == false) {
				status_text[i] = " Unregistered Advanced Newsticker Java applet. http://ticker.example/";
			}
			// The character array lets the typewriter effect draw the first chr characters with
			// drawChars.
			this.harfler[i] = ntext[i].toCharArray();
			i++;
		}// döngü sonu
		txth = fmetrics.getDescent() + fmetrics.getAscent();
		show();

		// If either size parameter is missing or not a decimal number, parseInt throws and the
		// applet's actual size is used for both values.
		String wh = this.getParameter("applet_width");
		String hh = this.getParameter("applet_height");

		try {
			w = Integer.parseInt(wh, 10);
			h = Integer.parseInt(hh, 10);
		} catch (Exception e) {
			w = this.size().width;
			h = this.size().height;

		}
		System.out.println("w:" + w + "\t\th:" + h);

		// Centres the text box vertically. Example: h=40, ascent 11 and descent 3 give txth=14,
		// th=13 and yp=24 plus yoffset.
		th = (h - txth) / 2;
		yp = th + fmetrics.getAscent() + yoffset;
		i = 1;
		// txt metrclrni bul merkez veya sola dayalı yaz
		while (i <= num) {
			metrik[i] = fmetrics.stringWidth(ntext[i]);
			// Centred text starts at half the spare width, so w=300 and a 100-pixel string give
			// x=100; any other text_align uses xoffset.
			if (text_align.equals("center")) {
				xpos[i] = (w - metrik[i]) / 2;
			} else {
				xpos[i] = xoffset;
			}
			i++;
		}

		// efektlerin okunması
		cusi = new int[100];
		cuso = new int[100];
		effects = stringParameter("effects", "random");
		if (!effects.equals("random")) // if not
		{
			custom_effects = stringParameter("custom_in_effects", "3");
			i = 1;
			if (custom_effects != null) {
				StringTokenizer tokens = new StringTokenizer(custom_effects, ",");
				while (tokens.hasMoreTokens()) {
					try {
						cusi[i] = Integer.parseInt(tokens.nextToken());
						// Values of 5 and above are folded into 1 to 4: 5 gives 2, 6 gives 3, 7
						// gives 4 and 8 gives 1. A non-numeric token becomes 3.
						if (cusi[i] >= 5) {
							cusi[i] = (cusi[i] % 4) + 1;
						}
					} catch (Exception e) {
						cusi[i] = 3;
					}
					i++;
				}
				// effnumi is the number of tokens read, which is the cycle length used by run.
				effnumi = i - 1;
			}
			custom_effects = stringParameter("custom_out_effects", "3");
			i = 1;
			if (custom_effects != null) {
				StringTokenizer tokens = new StringTokenizer(custom_effects, ",");
				while (tokens.hasMoreTokens()) {
					try {
						cuso[i] = Integer.parseInt(tokens.nextToken());
						if (cuso[i] >= 5) {
							cuso[i] = (cuso[i] % 4) + 1;
						}
					} catch (Exception e) {
						cuso[i] = 3;
					}
					i++;
				}
				effnumo = i - 1;
			}

		}
		this.hscroll_delay = intParameter("hscroll_delay", 10, 10);
		this.vscroll_delay = intParameter("vscroll_delay", 10, 12);
		this.typewriter_delay = intParameter("typewriter_delay", 10, 10);
		this.fade_delay = intParameter("fade_delay", 10, 100);
		// efektlerin okunması son
		offimg = createImage(w, h);
		offg = offimg.getGraphics();
		offimg2 = createImage(w, h);
		offg2 = offimg2.getGraphics();

		// renk değişkenleri
		rb = bgcolor.getRed();
		gb = bgcolor.getGreen();
		bb = bgcolor.getBlue();
		re = text_color.getRed();
		ge = text_color.getGreen();
		be = text_color.getBlue();
		rt = re;
		gt = ge;
		bt = be;
		rh = htext_color.getRed();
		gh = htext_color.getGreen();
		bh = htext_color.getBlue();

		// status işlemleri
		container = this.getParent();
		while (!(container instanceof Frame)) {
			container = container.getParent();
		}
		frm = (Frame) container;

		// Set last so paint, update and the mouse handlers do nothing until the buffers and frame
		// exist, nor ever when there are no items.
		ready = num > 0;
	} // init end

	/** integer değer al **/
	public int intParameter(String name, int radix, int dval) {
		String stmp = this.getParameter(name);
		if (stmp == null) {
			return dval;
		} else {
			try {
				return Integer.parseInt(stmp, radix);
			} catch (Exception e) {
				return dval;
			}
		}
	} // end

	/** stringe değer al **/
	public String stringParameter(String name, String dval) {
		String stmp = this.getParameter(name);
		if (stmp != null) {
			return stmp;
		} else {
			return dval;
		}
	}

	/**
	 * Calls paint directly without the default background clear, because the buffer already covers
	 * the whole area.
	 */
	public void update(Graphics g) {
		if (ready) {
			paint(g);
		}
	}

	public void paint(Graphics g) {
		if (ready) {
			g.drawImage(offimg, 0, 0, this);
		}
	}

	/**
	 * Draws the underline one pixel below the last drawn text, in whatever colour offg2 currently
	 * holds, then draws border_thickness nested rectangles inward. Example: w=100 and thickness 2
	 * give rectangles at x=0 with width 99 and at x=1 with width 97.
	 */
	public void bord() {
		if (underline.equals("yes")) {
			linew = fmetrics.stringWidth(und);
			offg2.drawLine(xund, yund + 1, xund + linew, yund + 1);
		}
		offg2.setColor(cborder_color);
		// sınır kalınlığı
		if (border_thickness > 0) {
			j = 1;
			while (j <= border_thickness) {
				offg2.drawRect(j - 1, j - 1, w - (2 * j) + 1, h - (2 * j) + 1);
				j++;
			}
		}
	} // bord son

	/** mouse konsları **/
	public boolean mouseEnter(Event evt, int x, int y) {
		if (ready) {
			icdis = true;

			if (linked[curt] == 0) {
				return true;
			}
			ctext_color = htext_color;
			cborder_color = hborder_color;
			rt = rh;
			gt = gh;
			bt = bh;
			if (sdly == pause_time) {
				offg2.setColor(bgcolor);
				offg2.fillRect(0, 0, w, h);
				offg2.setColor(ctext_color);
				offg2.drawString(ntext[curt], xpos[curt], yp);
				bord();
				offg.drawImage(offimg2, 0, 0, null);
			}
			frm.setCursor(Frame.HAND_CURSOR);
			showStatus(status_text[curt]);
			repaint();
		}
		return true;
	}

	/**
	 * Undoes mouseEnter for a linked item by restoring the normal colours, redrawing a held item,
	 * and resetting the cursor and status bar.
	 */
	public boolean mouseExit(Event evt, int x, int y) {
		if (ready) {
			icdis = false;
			if (linked[curt] == 0) {
				return true;
			}
			ctext_color = text_color;
			cborder_color = border_color;
			rt = re;
			gt = ge;
			bt = be;
			if (sdly == pause_time) {
				offg2.setColor(bgcolor);
				offg2.fillRect(0, 0, w, h);
				offg2.setColor(ctext_color);
				offg2.drawString(ntext[curt], xpos[curt], yp);
				bord();

				offg.drawImage(offimg2, 0, 0, null);

			}

			repaint();
			frm.setCursor(Frame.DEFAULT_CURSOR);
			showStatus("");
		}
		return true;
	}

	/**
	 * Opens the current item's link in its target frame when the mouse is released; a link that
	 * cannot form a URL is ignored.
	 */
	public boolean mouseUp(Event evt, int x, int y) {
		if (!ready) {
			return true;
		}
		if (linked[curt] == 0) {
			return true;
		}
		try {
			if (links[curt].startsWith("http://")) {
				u = new URL(links[curt]);
			} else {
				u = new URL(this.getCodeBase(), links[curt]);
			}
		} catch (Exception e) {
			return true;
		}
		this.getAppletContext().showDocument(u, target_frame[curt]);
		return true;
	}

	/**
	 * Marks the mouse as over the applet so run updates the cursor and status text as new items
	 * appear.
	 */
	public boolean mouseMove(Event evt, int x, int y) {
		if (ready) {
			icdis = true;
		}
		return true;
	}

	/** yazı için gerekli kod kısmı başı **/
	public void start() {
		if (runner == null) {
			runner = new Thread(this);
			runner.start();
		} else {
			runner.resume();
		}
	}

	public void stop() {

		if (runner != null) {
			runner.stop();
			runner = null;
		}
	}

	public void destroy() {
		runner = null;
	}

	/**
	 * Runs a state machine: a pass with degis set prepares the next entry or exit effect, and any
	 * other pass draws one animation frame. Every pass ends by drawing the border, publishing the
	 * frame and sleeping sdly.
	 */
	public void run() {
		// With no items there is nothing to show.
		if (num == 0) {
			return;
		}
		// curt starts at 0 so the first increment shows item 1.
		inout = 0;
		curt = 0;
		degis = true;
		while (true) {
			// animasyon başlat
			offg2.setFont(nf);

			if (degis) {
				// yeni yazı
				if (inout == 0) {
					curt = curt + 1;
					if (curt > num) {
						curt = 1;
					}
					// fare üzerindeyse imleci ve durum çubuğunu güncelle
					if (icdis) {
						if (linked[curt] == 0) {
							ctext_color = text_color;
							cborder_color = border_color;
							rt = re;
							gt = ge;
							bt = be;
							showStatus("");
							frm.setCursor(Frame.DEFAULT_CURSOR);
						} else {
							frm.setCursor(Frame.HAND_CURSOR);
							showStatus(status_text[curt]);
						}
					}
					// rastgele efekt seçme
					if (effects.equals("custom")) {
						// Custom mode walks the entry list in a cycle. The exit effect takes the
						// same position in the exit list, which starts over when it is shorter.
						effsay++;
						if (effsay > effnumi) {
							effsay = 1;
						}
						curreffin = cusi[effsay];
					} else {
						// Math.ceil of 4 times Math.random yields an effect from 1 to 4.
						curreffin = (int) Math.ceil(4 * Math.random());
					}
					if (curreffin == 1) {
						// fade
						colc = 0;
						sdly = fade_delay;
						X = xpos[curt];
						Y = yp;
						xund = X;
						yund = Y;
						offg2.setColor(bgcolor);
					}
					if (curreffin == 2) {
						// scroll (h)
						X = w + 1;
						Y = yp;
						sdly = hscroll_delay;
						xund = X;
						yund = Y;
					}
					if (curreffin == 3) {
						// scroll (v)
						X = xpos[curt];
						Y = h + fmetrics.getAscent();
						sdly = vscroll_delay;
						xund = X;
						yund = Y;
					}
					if (curreffin == 4) {
						chr = 0;
						sdly = typewriter_delay;
						xund = X;
						yund = Y;
					}

				} else { // out efektleri
					// out effect
					if (effects.equals("custom")) {
						// Example: effsay 3 with two exit effects gives (2 % 2) + 1 = 1, so
						// cuso[1] is used.
						curreffout = cuso[(effsay - 1) % effnumo + 1];
					} else {
						curreffout = (int) Math.ceil(4 * Math.random());
					}
					if (curreffout == 1) {
						colc = 0;
						sdly = fade_delay;
						X = xpos[curt];
						Y = yp;
					}
					if (curreffout == 2) {
						sdly = hscroll_delay;
						X = xpos[curt];
						Y = yp;
					}
					// Exit effects 3 and 4 share the vertical scroll delay; effect 3 moves up and
					// effect 4 moves down.
					if ((curreffout == 3) || (curreffout == 4)) {
						sdly = vscroll_delay;
						X = xpos[curt];
						Y = yp;
					}
				}
				degis = false;

			} // dgis end
			// çizdirme
			else {
				offg2.setColor(bgcolor);
				offg2.fillRect(0, 0, w, h);
				und = ntext[curt];
				xund = xpos[curt];
				yund = yp;
				// giriş efektleri
				if (inout == 0) {
					
					if (curreffin == 1) {
						// fade
						yund = Y;
						colc = colc + 1;
						if (colc > 10) {
							colc = 10;
							inout = 1;
							degis = true;
							sdly = pause_time;
						}
						// Blends from the background towards the target colour in tenths. Example:
						// colc 5, rt 0 and rb 255 give (0 + 5*255) / 10 = 127; the tenth frame
						// reaches the full text colour.
						rc = ((colc * rt) + ((10 - colc) * rb)) / 10;
						gc = ((colc * gt) + ((10 - colc) * gb)) / 10;
						bc = ((colc * bt) + ((10 - colc) * bb)) / 10;
						fadecolor = new Color(rc, gc, bc);
						offg2.setColor(fadecolor);

						offg2.drawString(und, xund, yund);
					}
					if (curreffin == 2) {

						// Moves left one pixel per frame from just past the right edge until it
						// reaches the item's resting x.
						X = X - 1;
						if (X < xpos[curt]) {
							X = xpos[curt];
							inout = 1;
							degis = true;
							sdly = pause_time;
						}

						xund = X;
						offg2.setColor(ctext_color);
						offg2.drawString(und, xund, yund);
					}

					if (curreffin == 3) {

						// Rises one pixel per frame from just below the bottom edge until it
						// reaches the resting baseline.
						Y = Y - 1;
						if (Y < yp) {
							Y = yp;
							inout = 1;
							degis = true;
							sdly = pause_time;
						}

						yund = Y;
						offg2.setColor(ctext_color);
						offg2.drawString(und, xund, yund);
					}
					if (curreffin == 4) {

						// Reveals one more character per frame until the whole text is shown.
						chr = chr + 1;
						if (chr >= ntext[curt].length()) {
							chr = ntext[curt].length();
							inout = 1;
							degis = true;
							sdly = pause_time;
						}

						offg2.setColor(ctext_color);
						und = ntext[curt].substring(0, chr);
						
						offg2.drawChars(harfler[curt], 0, chr, xund, yund);
					}

				} else {
					// Exit effects move the text until it is fully gone: a fade to the background,
					// a leftward scroll past minus its width, an upward scroll until the baseline
					// is above minus the descent, or a downward scroll until it passes h plus the
					// ascent.
					offg2.setColor(bgcolor);
					offg2.fillRect(0, 0, w, h);
					if (curreffout == 1) {
						// fade
						colc = colc + 1;
						if (colc > 10) {
							colc = 10;
							inout = 0;
							degis = true;
						}
						rc = ((colc * rb) + ((10 - colc) * rt)) / 10;
						gc = ((colc * gb) + ((10 - colc) * gt)) / 10;
						bc = ((colc * bb) + ((10 - colc) * bt)) / 10;
						fadecolor = new Color(rc, gc, bc);
						offg2.setColor(fadecolor);
						yund = Y;
						offg2.drawString(und, xund, yund);
					}
					if (curreffout == 2) {

						X = X - 1;
						if (X < -metrik[curt]) {
							inout = 0;
							degis = true;
						}

						xund = X;
						offg2.setColor(ctext_color);
						offg2.drawString(und, xund, yund);
					}

					if (curreffout == 3) {

						Y = Y - 1;
						if (Y < (-fmetrics.getDescent())) {
							inout = 0;
							degis = true;
						}

						yund = Y;
						offg2.setColor(ctext_color);
						offg2.drawString(und, xund, yund);
					}
					if (curreffout == 4) {

						Y = Y + 1;
						if (Y > h + fmetrics.getAscent()) {
							inout = 0;
							degis = true;
						}

						yund = Y;
						offg2.setColor(ctext_color);
						offg2.drawString(und, xund, yund);
					}
				}
			}
			// Setup passes also publish a frame, so the border and last state stay visible between
			// effects.
			bord();
			offg.drawImage(offimg2, 0, 0, this);
			repaint();

			try {
				// A sleep interrupted early is ignored, and the loop simply continues.
				Thread.sleep(sdly);
			} catch (InterruptedException e) {
			}

		}// sonsuz döngü bitiş
	}
}
