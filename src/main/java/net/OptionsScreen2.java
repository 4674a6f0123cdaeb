package net;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Iterator;

public class OptionsScreen2 extends BaseScreen {

	protected BaseScreen parent;
	protected String title = decodeString(-18707, 28128);
	private int tickCounter = -1;
	private ButtonList optionList;
	private boolean settingsChanged = false;
	private static float[] scaleValues;
	private static String[] scaleLabels;
	private static float[] shadowValues;
	private static String[] shadowLabels;
	public static final int MODE_OFF = 0;
	public static final int MODE_LOW = 1;
	public static final int MODE_MEDIUM = 2;
	public static final int MODE_HIGH = 3;
	public static final int MODE_ULTRA = 4;
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	// Loads the encoded string table and the option value tables.
	static {
		String[] ss = new String[41];
		int i = 0;
		String s = "";
		int length = ""
				.length();
		char c = '\u000b';
		int i1 = -1;
		l1: 
		while (true) {
			int i2 = 85;
			i1++;
			String s1 = s.substring(i1, i1 + c);
			int i3 = -1;
			while (true) {
				int i4 = i3;
				int i5 = i3;
				char[] cs = s1.toCharArray();
				int length1 = cs.length;
				int i6 = 0;
				int i7 = length1;
				char[] cs1 = cs;
				int i8 = i2;
				int i9;
				if (length1 <= 1) {
					i9 = 0;
				} else {
					i9 = 1;
				}
				while (true) {
					if (i9 != 0) {
						int i10 = i7;
						char[] cs2 = cs1;
						int i11 = i8;
						i7 = i10;
						if (i10 <= i6) {
							String s2 = new String(cs1).intern();
							int i12 = i7;
							switch (i4) {
								case 0: 
									ss[i++] = s2;
									if ((i1 += c) < length) {
										c = s.charAt(i1);
										break;
									}
									encodedStrings = ss;
									decodedStrings = new String[41];
									scaleValues = new float[]{
											0.5F, 0.70710677F, 1.0F, 1.4142135F, 2.0F};
									scaleLabels = new String[]{
											decodeString(-18733, -27628), decodeString(-18701, -2017), decodeString(-18699, 29051), decodeString(-18706, -7850), decodeString(-18731, -1518)};
									shadowValues = new float[]{
											0.0625F, 0.125F, 0.25F};
									shadowLabels = new String[]{
											decodeString(-18714, -1763), decodeString(-18712, 19701), decodeString(-18730, 28025)};
									break l1;
								default: 
									ss[i++] = s2;
									if ((i1 += c) < length) {
										c = s.charAt(i1);
										continue l1;
									}
									s = "";
									length = "".length();
									c = '\004';
									i1 = -1;
									break;
							}
							i2 = 127;
							i1++;
							s1 = s.substring(i1, i1 + c);
							i3 = 0;
							break;
						}
						i9 = 0;
						continue;
					}
					int i10 = i8;
					char[] cs2 = cs1;
					int i11 = i6;
					while (true) {
						char[] cs3 = cs2;
						int i12 = i11;
						int i13 = i10;
						char c1 = cs2[i11];
						int i14;
						switch (i6 % 7) {
							case 0: 
								i14 = 48;
								break;
							case 1: 
								i14 = 82;
								break;
							case 2: 
								i14 = 60;
								break;
							case 3: 
								i14 = 88;
								break;
							case 4: 
								i14 = 20;
								break;
							case 5: 
								i14 = 81;
								break;
							default: 
								i14 = 126;
								break;
						}
						cs3[i12] = (char) (c1 ^ (i13 ^ i14));
						i6++;
						if (i8 != 0) {
							i9 = 1;
							break;
						}
						i10 = i8;
						cs2 = cs1;
						i11 = i8;
					}
				}
			}
		}
	}

	public OptionsScreen2(BaseScreen parent, GameSettings info) { this.parent = parent; }

	@Override
	public void init() {
		title = Translator.translate(decodeString(-18703, 26318), new Object[0]);
		if(GameSettings.config == null) Gfx.init();
		int i = 120;
		int i1 = 20;
		int i2 = width - i - 10;
		int i3 = 30;
		int i4 = 20;
		int i5 = width - i - 20;
		optionList = new ButtonList(this, i5, height, i3, height - 50, 16);
		optionList.setPadding(7, 8);
		ListUtil2.add(buttonList, new TypeButton(GraphicsOption.ANTIALIASING, i2, i3, i, i1));
		ListUtil2.add(buttonList, new TypeButton(GraphicsOption.NORMAL_MAP, i2, i4 + i3, i, i1));
		ListUtil2.add(buttonList, new TypeButton(GraphicsOption.SPECULAR_MAP, i2, 2 * i4 + i3, i, i1));
		ListUtil2.add(buttonList, new TypeButton(GraphicsOption.RENDER_RES_MUL, i2, 3 * i4 + i3, i, i1));
		ListUtil2.add(buttonList, new TypeButton(GraphicsOption.SHADOW_RES_MUL, i2, 4 * i4 + i3, i, i1));
		ListUtil2.add(buttonList, new TypeButton(GraphicsOption.HAND_DEPTH_MUL, i2, 5 * i4 + i3, i, i1));
		ListUtil2.add(buttonList, new TypeButton(GraphicsOption.OLD_HAND_LIGHT, i2, 6 * i4 + i3, i, i1));
		ListUtil2.add(buttonList, new TypeButton(GraphicsOption.OLD_LIGHTING, i2, 7 * i4 + i3, i, i1));
		int a = MathHelper2.minInt(150, i5 / 2 - 10);
		ListUtil2.add(buttonList, new AbstractWidget(201, i5 / 4 - a / 2, height - 25, a, i1, SettingsUtil
						.getProperty(decodeString(-18732, 5839))));
		ListUtil2.add(buttonList, new AbstractWidget(202, i5 / 4 * 3 - a / 2, height - 25, a, i1, Translator.translate(decodeString(-18708, -1819), new Object[0])));
		ListUtil2.add(buttonList, new AbstractWidget(203, i2, height - 25, i, i1, SettingsUtil
						.getProperty(decodeString(-18720, -28588))));
		updateButtonStates();
	}

	public void updateButtonStates() {
		String[] ss = Registry3.getFlags();
		boolean ah = ApiFacade.isSupported();
		String[] ss1 = ss;
		Iterator iterator = ListUtil2.iterator(buttonList);
		while(IteratorUtil.hasNext(iterator)) {
			AbstractWidget button = (AbstractWidget) IteratorUtil.next(iterator);
			int o = button.id;
			int i = 201;
			l2:
			{
				if(ss1 == null) {
					if(o == i) break l2;
					o = button.id;
					i = 202;
				}
				AbstractWidget current;
				if(ss1 == null) {
					if(o == i) break l2;
					current = button;
					if(ss1 != null) {
						current.enabled = ah;
						break l2;
					}
					o = current.id;
					i = GraphicsOption.ANTIALIASING.ordinal();
				}
				if(o != i) {
					current = button;
					current.enabled = ah;
				}
			}
			if (ss1 != null) break;
		}
	}

	@Override
	public void tick() throws IOException {
		super.tick();
		optionList.handleMouseInput();
	}

	@Override
	protected void onButtonClicked(AbstractWidget button) {
		try {
			String[] ss = Registry3.getFlags();
			int j;
			l1:
			{
				IOException e;
				try {
					if(false) throw (IOException) null;
					j = button.enabled ? 1 : 0;
					if(ss != null) break l1;
					try {
						if(false) throw (IOException) null;
						if(j != 0) {
							j = button instanceof TypeButton ? 1 : 0;
							break l1;
						} else return;
					} catch (IOException e1) {
						e = e1;
					}
				} catch (IOException e1) {
					try {
						throw unwrapException(e1);
					} catch (IOException e2) {
						e = e2;
					}
				}
				throw unwrapException(e);
			}
			l2:
			{
				IOException e;
				l3:
				{
					try {
						if(false) throw (IOException) null;
						if(ss != null) break l2;
						if(j == 0) break l3;
					} catch (IOException e1) {
						throw unwrapException(e1);
					}
					TypeButton optionButton = (TypeButton) button;
					l4:
					{
						l5:
						{
							IOException e1;
							l6:
							{
								IOException e2;
								l7:
								{
									l8:
									{
										IOException e3;
										l9:
										{
											l10:
											{
												IOException e4;
												l11:
												{
													l12:
													{
														IOException e5;
														l13:
														{
															l14:
															{
																IOException e6;
																l15:
																{
																	IOException e7;
																	l16:
																	{
																		l17:
																		{
																			IOException e8;
																			l18:
																			{
																				IOException e9;
																				l19:
																				{
																					l20:
																					{
																						IOException e10;
																						l21:
																						{
																							l22:
																							{
																								IOException e11;
																								l23:
																								{
																									l24:
																									{
																										l25:
																										{
																											l26:
																											{
																												l27:
																												{
																													IOException e12;
																													l28:
																													{
																														l29:
																														{
																															IOException e13;
																															l30:
																															{
																																l31:
																																{
																																	IOException e14;
																																	try {
																																		if(false) throw (IOException) null;
																																		if(ss != null) break l4;
																																		try {
																																			if(false) throw (IOException) null;
																																			switch(QualityOptionMap.optionOrdinals[WorldAccessHelper.getOption(optionButton)
																																					.ordinal()]) {
																																				case 1: 
																																					try {
																																						if(false) throw (IOException) null;
																																						Gfx.cycleAntialiasing();
																																						Gfx.saveOptions();
																																						if(ss != null) break;
																																						break l5;
																																					} catch (IOException e15) {
																																						e13 = e15;
																																						break l30;
																																					}
																																				case 2: 
																																					break;
																																				case 3: 
																																					break l29;
																																				case 4: 
																																					break l27;
																																				case 5: 
																																					break l26;
																																				case 6: 
																																					break l25;
																																				case 7: 
																																					break l24;
																																				case 8: 
																																					break l22;
																																				case 9: 
																																					break l20;
																																				case 10: 
																																					break l17;
																																				case 11: 
																																					break l14;
																																				case 12: 
																																					break l12;
																																				case 13: 
																																					break l10;
																																				case 14: 
																																					break l8;
																																				default: 
																																					break l5;
																																			}
																																			break l31;
																																		} catch (IOException e15) {
																																			e14 = e15;
																																		}
																																	} catch (IOException e15) {
																																		try {
																																			throw unwrapException(e15);
																																		} catch (IOException e16) {
																																			e14 = e16;
																																		}
																																	}
																																	try {
																																		throw unwrapException(e14);
																																	} catch (IOException e15) {
																																		e13 = e15;
																																		break l30;
																																	}
																																}
																																try {
																																	if(false) throw (IOException) null;
																																	try {
																																		if(false) throw (IOException) null;
																																		GameSettings.normalMapping = !GameSettings.normalMapping;
																																		Gfx.saveOptions();
																																		GameAccessor2.reloadResources(canvas);
																																		if(ss != null) break l29;
																																		break l5;
																																	} catch (IOException e14) {
																																		e12 = e14;
																																		break l28;
																																	}
																																} catch (IOException e14) {
																																	e13 = e14;
																																}
																															}
																															try {
																																throw unwrapException(e13);
																															} catch (IOException e14) {
																																e12 = e14;
																																break l28;
																															}
																														}
																														try {
																															if(false) throw (IOException) null;
																															GameSettings.specularMapping = !GameSettings.specularMapping;
																															Gfx.saveOptions();
																															GameAccessor2.reloadResources(canvas);
																															if(ss != null) break l27;
																															break l5;
																														} catch (IOException e13) {
																															e12 = e13;
																														}
																													}
																													throw unwrapException(e12);
																												}
																												float bI = GameSettings.renderResolutionScale;
																												float[] fs = scaleValues;
																												int a = findNearestIndex(bI, fs);
																												l33:
																												{
																													l34:
																													{
																														int e12;
																														l35:
																														{
																															IOException e13;
																															l36:
																															{
																																IOException e14;
																																l37:
																																{
																																	l38:
																																	{
																																		l39:
																																		{
																																			IOException e15;
																																			l40:
																																			{
																																				IOException e16;
																																				try {
																																					if(false) throw (IOException) null;
																																					e12 = isShiftKeyDown() ? 1 : 0;
																																					if(ss != null) break l35;
																																					try {
																																						if(false) throw (IOException) null;
																																						if(e12 != 0) {
																																							try {
																																								if(false) throw (IOException) null;
																																								a--;
																																								if(ss == null) {
																																									if(a < 0) break l39;
																																									break l34;
																																								}
																																								break l33;
																																							} catch (IOException e17) {
																																								e15 = e17;
																																								break l40;
																																							}
																																						}
																																						break l38;
																																					} catch (IOException e17) {
																																						e16 = e17;
																																					}
																																				} catch (IOException e17) {
																																					try {
																																						throw unwrapException(e17);
																																					} catch (IOException e18) {
																																						e16 = e18;
																																					}
																																				}
																																				try {
																																					throw unwrapException(e16);
																																				} catch (IOException e17) {
																																					e15 = e17;
																																				}
																																			}
																																			throw unwrapException(e15);
																																		}
																																		a = fs.length - 1;
																																		try {
																																			if(false) throw (IOException) null;
																																			if(ss == null) break l34;
																																		} catch (IOException e15) {
																																			e14 = e15;
																																			break l37;
																																		}
																																	}
																																	try {
																																		if(false) throw (IOException) null;
																																		try {
																																			if(false) throw (IOException) null;
																																			a++;
																																			if(ss == null) {
																																				e12 = a;
																																				break l35;
																																			}
																																			break l33;
																																		} catch (IOException e15) {
																																			e13 = e15;
																																			break l36;
																																		}
																																	} catch (IOException e15) {
																																		e14 = e15;
																																	}
																																}
																																try {
																																	throw unwrapException(e14);
																																} catch (IOException e15) {
																																	e13 = e15;
																																}
																															}
																															throw unwrapException(e13);
																														}
																														if(e12 >= fs.length) {
																															a = 0;
																														}
																													}
																													GameSettings.renderResolutionScale = fs[a];
																													Gfx.saveOptions();
																													Gfx.updateRenderResolution();
																												}
																												if(ss == null) break l5;
																											}
																											float cN = GameSettings.shadowResolutionScale;
																											float[] fs = scaleValues;
																											int a = findNearestIndex(cN, fs);
																											l41:
																											{
																												l42:
																												{
																													int e12;
																													l43:
																													{
																														IOException e13;
																														l44:
																														{
																															IOException e14;
																															l45:
																															{
																																l46:
																																{
																																	l47:
																																	{
																																		IOException e15;
																																		l48:
																																		{
																																			IOException e16;
																																			try {
																																				if(false) throw (IOException) null;
																																				e12 = isShiftKeyDown() ? 1 : 0;
																																				if(ss != null) break l43;
																																				try {
																																					if(false) throw (IOException) null;
																																					if(e12 != 0) {
																																						try {
																																							if(false) throw (IOException) null;
																																							a--;
																																							if(ss == null) {
																																								if(a < 0) break l47;
																																								break l42;
																																							}
																																							break l41;
																																						} catch (IOException e17) {
																																							e15 = e17;
																																							break l48;
																																						}
																																					}
																																					break l46;
																																				} catch (IOException e17) {
																																					e16 = e17;
																																				}
																																			} catch (IOException e17) {
																																				try {
																																					throw unwrapException(e17);
																																				} catch (IOException e18) {
																																					e16 = e18;
																																				}
																																			}
																																			try {
																																				throw unwrapException(e16);
																																			} catch (IOException e17) {
																																				e15 = e17;
																																			}
																																		}
																																		throw unwrapException(e15);
																																	}
																																	a = fs.length - 1;
																																	try {
																																		if(false) throw (IOException) null;
																																		if(ss == null) break l42;
																																	} catch (IOException e15) {
																																		e14 = e15;
																																		break l45;
																																	}
																																}
																																try {
																																	if(false) throw (IOException) null;
																																	try {
																																		if(false) throw (IOException) null;
																																		a++;
																																		if(ss == null) {
																																			e12 = a;
																																			break l43;
																																		}
																																		break l41;
																																	} catch (IOException e15) {
																																		e13 = e15;
																																		break l44;
																																	}
																																} catch (IOException e15) {
																																	e14 = e15;
																																}
																															}
																															try {
																																throw unwrapException(e14);
																															} catch (IOException e15) {
																																e13 = e15;
																															}
																														}
																														throw unwrapException(e13);
																													}
																													if(e12 >= fs.length) {
																														a = 0;
																													}
																												}
																												GameSettings.shadowResolutionScale = fs[a];
																												Gfx.saveOptions();
																												Gfx.updateShadowResolution();
																											}
																											if(ss == null) break l5;
																										}
																										float bd = GameSettings.handDepthScale;
																										float[] fs = shadowValues;
																										int a = findNearestIndex(bd, fs);
																										l49:
																										{
																											l50:
																											{
																												int e12;
																												l51:
																												{
																													IOException e13;
																													l52:
																													{
																														IOException e14;
																														l53:
																														{
																															l54:
																															{
																																l55:
																																{
																																	IOException e15;
																																	l56:
																																	{
																																		IOException e16;
																																		try {
																																			if(false) throw (IOException) null;
																																			e12 = isShiftKeyDown() ? 1 : 0;
																																			if(ss != null) break l51;
																																			try {
																																				if(false) throw (IOException) null;
																																				if(e12 != 0) {
																																					try {
																																						if(false) throw (IOException) null;
																																						a--;
																																						if(ss == null) {
																																							if(a < 0) break l55;
																																							break l50;
																																						}
																																						break l49;
																																					} catch (IOException e17) {
																																						e15 = e17;
																																						break l56;
																																					}
																																				}
																																				break l54;
																																			} catch (IOException e17) {
																																				e16 = e17;
																																			}
																																		} catch (IOException e17) {
																																			try {
																																				throw unwrapException(e17);
																																			} catch (IOException e18) {
																																				e16 = e18;
																																			}
																																		}
																																		try {
																																			throw unwrapException(e16);
																																		} catch (IOException e17) {
																																			e15 = e17;
																																		}
																																	}
																																	throw unwrapException(e15);
																																}
																																a = fs.length - 1;
																																try {
																																	if(false) throw (IOException) null;
																																	if(ss == null) break l50;
																																} catch (IOException e15) {
																																	e14 = e15;
																																	break l53;
																																}
																															}
																															try {
																																if(false) throw (IOException) null;
																																try {
																																	if(false) throw (IOException) null;
																																	a++;
																																	if(ss == null) {
																																		e12 = a;
																																		break l51;
																																	}
																																	break l49;
																																} catch (IOException e15) {
																																	e13 = e15;
																																	break l52;
																																}
																															} catch (IOException e15) {
																																e14 = e15;
																															}
																														}
																														try {
																															throw unwrapException(e14);
																														} catch (IOException e15) {
																															e13 = e15;
																														}
																													}
																													throw unwrapException(e13);
																												}
																												if(e12 >= fs.length) {
																													a = 0;
																												}
																											}
																											GameSettings.handDepthScale = fs[a];
																											Gfx.saveOptions();
																										}
																										try {
																											if(false) throw (IOException) null;
																											if(ss == null) break l5;
																										} catch (IOException e12) {
																											e11 = e12;
																											break l23;
																										}
																									}
																									try {
																										if(false) throw (IOException) null;
																										try {
																											if(false) throw (IOException) null;
																											SettingToggle.flip(GameSettings.oldHandLight);
																											Gfx.saveOptions();
																											if(ss != null) break l22;
																											break l5;
																										} catch (IOException e12) {
																											e10 = e12;
																											break l21;
																										}
																									} catch (IOException e12) {
																										e11 = e12;
																									}
																								}
																								try {
																									throw unwrapException(e11);
																								} catch (IOException e12) {
																									e10 = e12;
																									break l21;
																								}
																							}
																							try {
																								if(false) throw (IOException) null;
																								try {
																									if(false) throw (IOException) null;
																									SettingToggle.flip(GameSettings.oldLighting);
																									Gfx.reloadLighting();
																									Gfx.saveOptions();
																									GameAccessor2.reloadResources(canvas);
																									if(ss != null) break l20;
																									break l5;
																								} catch (IOException e11) {
																									e9 = e11;
																									break l19;
																								}
																							} catch (IOException e11) {
																								e10 = e11;
																							}
																						}
																						try {
																							throw unwrapException(e10);
																						} catch (IOException e11) {
																							e9 = e11;
																							break l19;
																						}
																					}
																					boolean dB;
																					try {
																						if(false) throw (IOException) null;
																						try {
																							if(false) throw (IOException) null;
																							dB = GameSettings.quickToggle;
																							if(ss == null) dB = !dB;
																						} catch (IOException e10) {
																							e8 = e10;
																							break l18;
																						}
																					} catch (IOException e10) {
																						e9 = e10;
																						break l19;
																					}
																					try {
																						if(false) throw (IOException) null;
																						GameSettings.quickToggle = dB;
																						if(ss != null) break l17;
																						break l5;
																					} catch (IOException e10) {
																						e7 = e10;
																						break l16;
																					}
																				}
																				try {
																					throw unwrapException(e9);
																				} catch (IOException e10) {
																					e8 = e10;
																				}
																			}
																			throw unwrapException(e8);
																		}
																		boolean a3;
																		try {
																			if(false) throw (IOException) null;
																			try {
																				if(false) throw (IOException) null;
																				a3 = GameSettings.extraToggle;
																				if(ss == null) a3 = !a3;
																			} catch (IOException e8) {
																				e6 = e8;
																				break l15;
																			}
																		} catch (IOException e8) {
																			e7 = e8;
																			break l16;
																		}
																		try {
																			if(false) throw (IOException) null;
																			GameSettings.extraToggle = a3;
																			if(ss != null) break l14;
																			break l5;
																		} catch (IOException e8) {
																			e5 = e8;
																			break l13;
																		}
																	}
																	try {
																		throw unwrapException(e7);
																	} catch (IOException e8) {
																		e6 = e8;
																	}
																}
																throw unwrapException(e6);
															}
															try {
																if(false) throw (IOException) null;
																try {
																	if(false) throw (IOException) null;
																	GameSettings.cycleMode = (GameSettings.cycleMode + 1) % 3;
																	GameSettings.appliedMode = GameSettings.savedMode = GameSettings.cycleMode;
																	button.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(),
																			decodeString(-18702,
																					9811)),
																			GameSettings.cycleModeLabels[GameSettings.cycleMode])
																			.toString();
																	TextureManager3.reload();
																	if(ss != null) break l12;
																	break l5;
																} catch (IOException e6) {
																	e4 = e6;
																	break l11;
																}
															} catch (IOException e6) {
																e5 = e6;
															}
														}
														try {
															throw unwrapException(e5);
														} catch (IOException e6) {
															e4 = e6;
															break l11;
														}
													}
													try {
														if(false) throw (IOException) null;
														try {
															if(false) throw (IOException) null;
															GameSettings.firstBinaryMode = (GameSettings.firstBinaryMode + 1) % 2;
															button.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(),
																	decodeString(-18689,
																			-11871)),
																	GameSettings.binaryModeLabels[GameSettings.firstBinaryMode])
																	.toString();
															TextureManager3.reload();
															if(ss != null) break l10;
															break l5;
														} catch (IOException e5) {
															e3 = e5;
															break l9;
														}
													} catch (IOException e5) {
														e4 = e5;
													}
												}
												try {
													throw unwrapException(e4);
												} catch (IOException e5) {
													e3 = e5;
													break l9;
												}
											}
											try {
												if(false) throw (IOException) null;
												try {
													if(false) throw (IOException) null;
													GameSettings.secondBinaryMode = (GameSettings.secondBinaryMode + 1) % 2;
													button.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(),
																	decodeString(-18700,
																			17885)),
																	GameSettings.binaryModeLabels[GameSettings.secondBinaryMode])
																	.toString();
													TextureManager3.reload();
													if(ss != null) break l8;
													break l5;
												} catch (IOException e4) {
													e2 = e4;
													break l7;
												}
											} catch (IOException e4) {
												e3 = e4;
											}
										}
										try {
											throw unwrapException(e3);
										} catch (IOException e4) {
											e2 = e4;
											break l7;
										}
									}
									boolean aY;
									try {
										if(false) throw (IOException) null;
										try {
											if(false) throw (IOException) null;
											aY = GameSettings.labeledToggle;
											if(ss == null) aY = !aY;
										} catch (IOException e3) {
											e1 = e3;
											break l6;
										}
									} catch (IOException e3) {
										e2 = e3;
										break l7;
									}
									GameSettings.labeledToggle = aY;
									button.displayString = StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(),
											decodeString(-18696,
													5757)),
											getOnOffLabel(GameSettings.labeledToggle))
											.toString();
									TextureManager3.reload();
									break l5;
								}
								try {
									throw unwrapException(e2);
								} catch (IOException e3) {
									e1 = e3;
								}
							}
							throw unwrapException(e1);
						}
						WorldAccessHelper.updateLabel(optionButton);
					}
					try {
						if(false) throw (IOException) null;
						if(ss == null) return;
					} catch (IOException e1) {
						e = e1;
						throw unwrapException(e);
					}
				}
				try {
					if(false) throw (IOException) null;
					j = button.id;
					break l2;
				} catch (IOException e1) {
					e = e1;
				}
				throw unwrapException(e);
			}
			l57:
			{
				l58:
				{
					l59:
					{
						IOException e;
						l60:
						{
							l61:
							{
								try {
									if(false) throw (IOException) null;
									if(ss != null) break l61;
									switch(j) {
										case 201: 
											break;
										case 202: 
											break l60;
										case 203: 
											break l59;
										case 210: 
											break l58;
										default: 
											break l57;
									}
								} catch (IOException e1) {
									throw unwrapException(e1);
								}
								j = getQualityLevel();
							}
							l63:
							{
								l64:
								{
									l65:
									{
										try {
											if(false) throw (IOException) null;
											if(ss != null) break l63;
											switch(j) {
												case 1: 
													break;
												case 2: 
													break l65;
												default: 
													break l64;
											}
										} catch (IOException e1) {
											throw unwrapException(e1);
										}
										String s = StringUtils2.format(decodeString(-18693, 17973), new Object[]{
												FileUtils.getPath(GameSettings.contentDirectory)});
										try {
											RuntimeHelper.exec(RuntimeHelper.getRuntime(), s);
											return;
										} catch (IOException e1) {
											IoErrorHandler.logError(e1);
											if(ss == null) break l64;
										}
									}
									try {
										RuntimeHelper.exec(RuntimeHelper.getRuntime(),
												new String[]{decodeString(-18711, 12971), FileUtils.getPath(GameSettings.contentDirectory)});
										return;
									} catch (IOException e1) {
										IoErrorHandler.logError(e1);
									}
								}
								j = 0;
							}
							int i = j;
							try {
								Class c = ResourceLocator3.forName(decodeString(-18709, 18172));
								Object o = MethodInvoker.invoke(ResourceLocator3.getMethod(c, decodeString(-18695, 29734), new Class[0]), null,
										new Object[0]);
								MethodInvoker.invoke(ResourceLocator3.getMethod(c, decodeString(-18735, -4290), new Class[]{URI.class}), o,
										new Object[]{FileUtils.toUri(new File(canvas.dataDir, decodeString(-18694, -25422)))});
							} catch (Throwable e1) {
								Log.d(e1);
								i = 1;
							}
							l67:
							{
								IOException e1;
								try {
									if(false) throw (IOException) null;
									int i1 = i;
									if(ss != null) break l67;
									try {
										if(false) throw (IOException) null;
										if(i1 != 0) {
											ApiFacade
													.logMessage(decodeString(-18715,
															-8612));
											LwjglSystem.openUrl(StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(),
													decodeString(-18705, 6442)),
													FileUtils.getPath(GameSettings.contentDirectory))
													.toString());
											break l67;
										} else return;
									} catch (IOException e2) {
										e1 = e2;
									}
								} catch (IOException e2) {
									try {
										throw unwrapException(e2);
									} catch (IOException e3) {
										e1 = e3;
									}
								}
								throw unwrapException(e1);
							}
							try {
								if(false) throw (IOException) null;
								if(ss == null) return;
							} catch (IOException e1) {
								e = e1;
								throw unwrapException(e);
							}
						}
						try {
							if(false) throw (IOException) null;
							Gfx.commit();
							settingsChanged = true;
							GameAccessor2.displayScreen(canvas, parent);
							if(ss != null) break l59;
							return;
						} catch (IOException e1) {
							e = e1;
						}
						throw unwrapException(e);
					}
					ExtraOptionsScreen screen = new ExtraOptionsScreen(this, ApiFacade.getContext());
					GameAccessor2.addListener(ApiFacade.getCanvas(), screen);
					if(ss == null) return;
				}
				try {
					Class c = ResourceLocator3.forName(decodeString(-18704, -6952));
					Object o = MethodInvoker.invoke(ResourceLocator3.getMethod(c, decodeString(-18724, -8967), new Class[0]), null, new Object[0]);
					MethodInvoker.invoke(ResourceLocator3.getMethod(c, decodeString(-18718,
									-25810), new Class[]{URI.class}),
							o, new Object[]{new URI(decodeString(-18692,
					-5951))});
				} catch (Throwable e) {
					Log.d(e);
				}
			}
			optionList.handleClick(button);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onClose() {
		super.onClose();
		if(!settingsChanged) Gfx.commit();
	}

	@Override
	public void drawScreen(int i, int i1, float f) {
		String[] ss = Registry3.getFlags();
		drawBackground();
		String[] ss1 = ss;
		optionList.draw(i, i1, f);
		OptionsScreen2 e = this;
		if(ss1 == null) {
			if(e.tickCounter <= 0) {
				optionList.refresh();
				tickCounter += 20;
			}
			e = this;
		}
		e.drawCenteredText(font, StringBuilderHelper.appendString(StringBuilderHelper.appendString(new StringBuilder(), title),
				" ").toString(), width / 2,
				15, 16777215);
		String s = StringBuilderHelper.appendObject(StringBuilderHelper.appendString(StringBuilderHelper.appendObject(StringBuilderHelper.appendString(StringBuilderHelper.appendObject(StringBuilderHelper.appendString(new StringBuilder(),
				decodeString(-18736,
						13897)),
				GameSettings.infoName), decodeString(-18716,
				2864)), GameSettings.infoVersion), decodeString(-18690,
				1719)),
				GameSettings.infoDetail).toString();
		int a = ChatRenderer.getStringWidth(font, s);
		if(ss1 == null) {
			if(a >= width - 5) {
				drawText(font, s, 5, height - 40, 8421504);
				super.drawScreen(i, i1, f);
				return;
			}
			drawCenteredText(font, s, width / 2, height - 40, 8421504);
		}
		if(ss1 != null) drawText(font, s, 5, height - 40, 8421504);
		super.drawScreen(i, i1, f);
	}

	@Override
	public void update() {
		super.update();
		tickCounter--;
	}

	public Canvas2 getParentScreen() { return canvas; }

	public void drawString(String s, int i, int i1, int i2) {
		drawCenteredText(font, s, i, i1, i2);
	}

	public static String getOnOffLabel(boolean z) {
		String s = SettingsUtil.getRegion();
		String s1 = SettingsUtil.getPlatform();
		return z ? s : s1;
	}

	public static String getModeLabel(int i) {
		String[] ss = Registry3.getFlags();
		int i1 = i;
		int i2 = 2;
		if(ss == null) {
			if(i1 == i2)
				return decodeString(-18713,
						23107);
			i1 = i;
			i2 = 4;
		}
		return i1 == i2 ?
		decodeString(-18691,
				19722) :
				SettingsUtil.getPlatform();
	}

	public static String lookupLabel(float f, float[] fs, String[] ss) {
		return ss[findNearestIndex(f, fs)];
	}

	public static int findNearestIndex(float f, float[] fs) {
		String[] ss = Registry3.getFlags();
		int i = 0;
		String[] ss1 = ss;
		int i1;
		while(i < fs.length) {
			float f1 = fs[i];
			if(ss1 == null) {
				i1 = f1 > f ? 1 : f1 == f ? 0 : -1;
				if(ss1 != null) return i1;
				if(i1 >= 0) return i;
				i++;
			}
			if(ss1 != null) break;
		}
		i1 = fs.length - 1;
		return i1;
	}

	public static String getScaleLabel(float f) {
		return lookupLabel(f, scaleValues, scaleLabels);
	}

	public static String getShadowLabel(float f) {
		return lookupLabel(f, shadowValues, shadowLabels);
	}

	public static int getQualityLevel() {
		String[] ss = Registry3.getFlags();
		String s = StringUtils2.toLowerCase(PropertyReader.read(decodeString(-18717,
				5983)));
		String[] ss1 = ss;
		int a = StringUtils2.contains(s, 
				(CharSequence) decodeString(-18719,
						39)) ? 1 : 0;
		if(ss1 == null) {
			if(a != 0) return 1;
			a = StringUtils2.contains(s, 
					(CharSequence) decodeString(-18698,
							22169)) ? 1 : 0;
		}
		if(ss1 == null) {
			if(a != 0) return 2;
			a = StringUtils2.contains(s, 
					(CharSequence) decodeString(-18734, 9360))
					? 1
					: 0;
		}
		if(ss1 == null) {
			if(a != 0) return 3;
			a = StringUtils2.contains(s, (CharSequence) decodeString(-18697, 15119)) ? 1 : 0;
		}
		if(ss1 == null) {
			if(a != 0) return 3;
			a = StringUtils2.contains(s, (CharSequence) decodeString(-18710, 23200)) ? 1 : 0;
		}
		if(ss1 == null) {
			if(a != 0) return 4;
			a = StringUtils2.contains(s, (CharSequence) decodeString(-18729, 24373)) ? 1 : 0;
		}
		if(ss1 == null) a = a != 0 ? 4 : 0;
		return a;
	}

	private static IOException unwrapException(IOException e) {
		return e;
	}

	// Decodes an entry of the encoded string table once and caches the result.
	private static String decodeString(int i, int i1) {
		int i2 = (i ^ 0xffffb6f4) & 0xffff;
		if(decodedStrings[i2] == null) {
			char[] cs = encodedStrings[i2].toCharArray();
			int i3;
			switch(cs[0] & 0xff) {
				case 0: 
					i3 = 175;
					break;
				case 1: 
					i3 = 124;
					break;
				case 2: 
					i3 = 57;
					break;
				case 3: 
					i3 = 2;
					break;
				case 4: 
					i3 = 244;
					break;
				case 5: 
					i3 = 181;
					break;
				case 6: 
					i3 = 46;
					break;
				case 7: 
					i3 = 240;
					break;
				case 8: 
					i3 = 83;
					break;
				case 9: 
					i3 = 68;
					break;
				case 10: 
					i3 = 179;
					break;
				case 11: 
					i3 = 109;
					break;
				case 12: 
					i3 = 15;
					break;
				case 13: 
					i3 = 76;
					break;
				case 14: 
					i3 = 171;
					break;
				case 15: 
					i3 = 8;
					break;
				case 16: 
					i3 = 125;
					break;
				case 17: 
					i3 = 53;
					break;
				case 18: 
					i3 = 236;
					break;
				case 19: 
					i3 = 172;
					break;
				case 20: 
					i3 = 195;
					break;
				case 21: 
					i3 = 88;
					break;
				case 22: 
					i3 = 48;
					break;
				case 23: 
					i3 = 28;
					break;
				case 24: 
					i3 = 100;
					break;
				case 25: 
					i3 = 106;
					break;
				case 26: 
					i3 = 227;
					break;
				case 27: 
					i3 = 34;
					break;
				case 28: 
					i3 = 235;
					break;
				case 29: 
					i3 = 97;
					break;
				case 30: 
					i3 = 138;
					break;
				case 31: 
					i3 = 156;
					break;
				case 32: 
					i3 = 129;
					break;
				case 33: 
					i3 = 96;
					break;
				case 34: 
					i3 = 202;
					break;
				case 35: 
					i3 = 98;
					break;
				case 36: 
					i3 = 234;
					break;
				case 37: 
					i3 = 232;
					break;
				case 38: 
					i3 = 107;
					break;
				case 39: 
					i3 = 56;
					break;
				case 40: 
					i3 = 151;
					break;
				case 41: 
					i3 = 118;
					break;
				case 42: 
					i3 = 23;
					break;
				case 43: 
					i3 = 92;
					break;
				case 44: 
					i3 = 132;
					break;
				case 45: 
					i3 = 95;
					break;
				case 46: 
					i3 = 19;
					break;
				case 47: 
					i3 = 1;
					break;
				case 48: 
					i3 = 224;
					break;
				case 49: 
					i3 = 72;
					break;
				case 50: 
					i3 = 99;
					break;
				case 51: 
					i3 = 215;
					break;
				case 52: 
					i3 = 191;
					break;
				case 53: 
					i3 = 20;
					break;
				case 54: 
					i3 = 158;
					break;
				case 55: 
					i3 = 145;
					break;
				case 56: 
					i3 = 84;
					break;
				case 57: 
					i3 = 59;
					break;
				case 58: 
					i3 = 230;
					break;
				case 59: 
					i3 = 79;
					break;
				case 60: 
					i3 = 54;
					break;
				case 61: 
					i3 = 167;
					break;
				case 62: 
					i3 = 205;
					break;
				case 63: 
					i3 = 127;
					break;
				case 64: 
					i3 = 61;
					break;
				case 65: 
					i3 = 196;
					break;
				case 66: 
					i3 = 180;
					break;
				case 67: 
					i3 = 13;
					break;
				case 68: 
					i3 = 148;
					break;
				case 69: 
					i3 = 168;
					break;
				case 70: 
					i3 = 115;
					break;
				case 71: 
					i3 = 223;
					break;
				case 72: 
					i3 = 174;
					break;
				case 73: 
					i3 = 161;
					break;
				case 74: 
					i3 = 87;
					break;
				case 75: 
					i3 = 36;
					break;
				case 76: 
					i3 = 81;
					break;
				case 77: 
					i3 = 25;
					break;
				case 78: 
					i3 = 207;
					break;
				case 79: 
					i3 = 103;
					break;
				case 80: 
					i3 = 60;
					break;
				case 81: 
					i3 = 203;
					break;
				case 82: 
					i3 = 63;
					break;
				case 83: 
					i3 = 150;
					break;
				case 84: 
					i3 = 198;
					break;
				case 85: 
					i3 = 201;
					break;
				case 86: 
					i3 = 251;
					break;
				case 87: 
					i3 = 73;
					break;
				case 88: 
					i3 = 247;
					break;
				case 89: 
					i3 = 199;
					break;
				case 90: 
					i3 = 65;
					break;
				case 91: 
					i3 = 160;
					break;
				case 92: 
					i3 = 225;
					break;
				case 93: 
					i3 = 231;
					break;
				case 94: 
					i3 = 143;
					break;
				case 95: 
					i3 = 238;
					break;
				case 96: 
					i3 = 153;
					break;
				case 97: 
					i3 = 241;
					break;
				case 98: 
					i3 = 4;
					break;
				case 99: 
					i3 = 182;
					break;
				case 100: 
					i3 = 89;
					break;
				case 101: 
					i3 = 218;
					break;
				case 102: 
					i3 = 193;
					break;
				case 103: 
					i3 = 254;
					break;
				case 104: 
					i3 = 82;
					break;
				case 105: 
					i3 = 206;
					break;
				case 106: 
					i3 = 38;
					break;
				case 107: 
					i3 = 208;
					break;
				case 108: 
					i3 = 27;
					break;
				case 109: 
					i3 = 163;
					break;
				case 110: 
					i3 = 42;
					break;
				case 111: 
					i3 = 52;
					break;
				case 112: 
					i3 = 18;
					break;
				case 113: 
					i3 = 183;
					break;
				case 114: 
					i3 = 7;
					break;
				case 115: 
					i3 = 187;
					break;
				case 116: 
					i3 = 210;
					break;
				case 117: 
					i3 = 31;
					break;
				case 118: 
					i3 = 190;
					break;
				case 119: 
					i3 = 33;
					break;
				case 120: 
					i3 = 194;
					break;
				case 121: 
					i3 = 58;
					break;
				case 122: 
					i3 = 71;
					break;
				case 123: 
					i3 = 157;
					break;
				case 124: 
					i3 = 136;
					break;
				case 125: 
					i3 = 123;
					break;
				case 126: 
					i3 = 55;
					break;
				case 127: 
					i3 = 221;
					break;
				case 128: 
					i3 = 152;
					break;
				case 129: 
					i3 = 69;
					break;
				case 130: 
					i3 = 176;
					break;
				case 131: 
					i3 = 64;
					break;
				case 132: 
					i3 = 66;
					break;
				case 133: 
					i3 = 120;
					break;
				case 134: 
					i3 = 11;
					break;
				case 135: 
					i3 = 78;
					break;
				case 136: 
					i3 = 142;
					break;
				case 137: 
					i3 = 213;
					break;
				case 138: 
					i3 = 22;
					break;
				case 139: 
					i3 = 229;
					break;
				case 140: 
					i3 = 102;
					break;
				case 141: 
					i3 = 237;
					break;
				case 142: 
					i3 = 121;
					break;
				case 143: 
					i3 = 37;
					break;
				case 144: 
					i3 = 74;
					break;
				case 145: 
					i3 = 9;
					break;
				case 146: 
					i3 = 113;
					break;
				case 147: 
					i3 = 10;
					break;
				case 148: 
					i3 = 91;
					break;
				case 149: 
					i3 = 164;
					break;
				case 150: 
					i3 = 50;
					break;
				case 151: 
					i3 = 43;
					break;
				case 152: 
					i3 = 228;
					break;
				case 153: 
					i3 = 62;
					break;
				case 154: 
					i3 = 30;
					break;
				case 155: 
					i3 = 252;
					break;
				case 156: 
					i3 = 119;
					break;
				case 157: 
					i3 = 47;
					break;
				case 158: 
					i3 = 250;
					break;
				case 159: 
					i3 = 112;
					break;
				case 160: 
					i3 = 165;
					break;
				case 161: 
					i3 = 24;
					break;
				case 162: 
					i3 = 211;
					break;
				case 163: 
					i3 = 90;
					break;
				case 164: 
					i3 = 216;
					break;
				case 165: 
					i3 = 32;
					break;
				case 166: 
					i3 = 141;
					break;
				case 167: 
					i3 = 6;
					break;
				case 168: 
					i3 = 45;
					break;
				case 169: 
					i3 = 3;
					break;
				case 170: 
					i3 = 14;
					break;
				case 171: 
					i3 = 39;
					break;
				case 172: 
					i3 = 209;
					break;
				case 173: 
					i3 = 110;
					break;
				case 174: 
					i3 = 77;
					break;
				case 175: 
					i3 = 140;
					break;
				case 176: 
					i3 = 5;
					break;
				case 177: 
					i3 = 147;
					break;
				case 178: 
					i3 = 185;
					break;
				case 179: 
					i3 = 242;
					break;
				case 180: 
					i3 = 0;
					break;
				case 181: 
					i3 = 159;
					break;
				case 182: 
					i3 = 80;
					break;
				case 183: 
					i3 = 134;
					break;
				case 184: 
					i3 = 35;
					break;
				case 185: 
					i3 = 222;
					break;
				case 186: 
					i3 = 26;
					break;
				case 187: 
					i3 = 126;
					break;
				case 188: 
					i3 = 233;
					break;
				case 189: 
					i3 = 146;
					break;
				case 190: 
					i3 = 105;
					break;
				case 191: 
					i3 = 170;
					break;
				case 192: 
					i3 = 162;
					break;
				case 193: 
					i3 = 111;
					break;
				case 194: 
					i3 = 154;
					break;
				case 195: 
					i3 = 133;
					break;
				case 196: 
					i3 = 40;
					break;
				case 197: 
					i3 = 86;
					break;
				case 198: 
					i3 = 70;
					break;
				case 199: 
					i3 = 149;
					break;
				case 200: 
					i3 = 108;
					break;
				case 201: 
					i3 = 94;
					break;
				case 202: 
					i3 = 41;
					break;
				case 203: 
					i3 = 212;
					break;
				case 204: 
					i3 = 169;
					break;
				case 205: 
					i3 = 248;
					break;
				case 206: 
					i3 = 130;
					break;
				case 207: 
					i3 = 21;
					break;
				case 208: 
					i3 = 116;
					break;
				case 209: 
					i3 = 245;
					break;
				case 210: 
					i3 = 117;
					break;
				case 211: 
					i3 = 200;
					break;
				case 212: 
					i3 = 17;
					break;
				case 213: 
					i3 = 177;
					break;
				case 214: 
					i3 = 101;
					break;
				case 215: 
					i3 = 217;
					break;
				case 216: 
					i3 = 243;
					break;
				case 217: 
					i3 = 137;
					break;
				case 218: 
					i3 = 197;
					break;
				case 219: 
					i3 = 178;
					break;
				case 220: 
					i3 = 226;
					break;
				case 221: 
					i3 = 214;
					break;
				case 222: 
					i3 = 155;
					break;
				case 223: 
					i3 = 192;
					break;
				case 224: 
					i3 = 139;
					break;
				case 225: 
					i3 = 189;
					break;
				case 226: 
					i3 = 144;
					break;
				case 227: 
					i3 = 255;
					break;
				case 228: 
					i3 = 188;
					break;
				case 229: 
					i3 = 249;
					break;
				case 230: 
					i3 = 135;
					break;
				case 231: 
					i3 = 75;
					break;
				case 232: 
					i3 = 85;
					break;
				case 233: 
					i3 = 93;
					break;
				case 234: 
					i3 = 166;
					break;
				case 235: 
					i3 = 219;
					break;
				case 236: 
					i3 = 131;
					break;
				case 237: 
					i3 = 44;
					break;
				case 238: 
					i3 = 184;
					break;
				case 239: 
					i3 = 49;
					break;
				case 240: 
					i3 = 253;
					break;
				case 241: 
					i3 = 239;
					break;
				case 242: 
					i3 = 204;
					break;
				case 243: 
					i3 = 12;
					break;
				case 244: 
					i3 = 16;
					break;
				case 245: 
					i3 = 122;
					break;
				case 246: 
					i3 = 220;
					break;
				case 247: 
					i3 = 186;
					break;
				case 248: 
					i3 = 67;
					break;
				case 249: 
					i3 = 173;
					break;
				case 250: 
					i3 = 29;
					break;
				case 251: 
					i3 = 246;
					break;
				case 252: 
					i3 = 114;
					break;
				case 253: 
					i3 = 51;
					break;
				case 254: 
					i3 = 104;
					break;
				default: 
					i3 = 128;
					break;
			}
			int i4 = i3;
			int i5 = (i1 & 0xff) - i4;
			if(i5 < 0) i5 += 256;
			int i6 = ((i1 & 0xffff) >>> 8) - i4;
			if(i6 < 0) i6 += 256;
			for(int i7 = 0; i7 < cs.length; i7++) {
				int i8 = i7 % 2;
				int i9 = i7;
				char c = cs[i9];
				if(i8 == 0) {
					cs[i9] = (char) (c ^ i5);
					i5 = ((i5 >>> 3 | i5 << 5) ^ cs[i7]) & 0xff;
				} else {
					cs[i9] = (char) (c ^ i6);
					i6 = ((i6 >>> 3 | i6 << 5) ^ cs[i7]) & 0xff;
				}
			}
			decodedStrings[i2] = new String(cs).intern();
		}
		return decodedStrings[i2];
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
