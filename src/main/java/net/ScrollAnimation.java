package net;

public class ScrollAnimation {
    private float startX;
    private float endX;
    private float startY;
    private float endY;

    private boolean topPhase;
    private boolean rightPhase;
    private boolean bottomPhase;
    private boolean leftPhase;

    private float width;
    private float height;

    private float shownWidth1 = 0;
    private float shownHeight1 = 0;
    private float shownWidth2 = 0;
    private float shownHeight2 = 0;

    private float offsetX1 = 0;
    private float offsetY1 = 0;
    private float offsetX2 = 0;
    private float offsetY2 = 0;

    private int textureId;

    public ScrollAnimation(float startX, float startY, float endX, float endY, int textureId) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;

        this.textureId = textureId;

        topPhase = true;
        rightPhase = false;
        bottomPhase = false;
        leftPhase = false;

        shownWidth1 = 0;
        shownHeight1 = 0;
        shownWidth2 = 0;
        shownHeight2 = 0;

        offsetX1 = 0;
        offsetY1 = 0;
        offsetX2 = 0;
        offsetY2 = 0;

        width = endX - startX;
        height = endY - startY;
    }

    // Each active side grows while the tail of the side before it retracts.
    public void renderByPixel() {
        String[] flags = RuntimeFlags.current();
        if (flags != null) {
            offsetX1 = 0;
            offsetY1 = 0;
            offsetX2 = 0;
            offsetY2 = 0;
            return;
        }

        if (topPhase) {
            if (shownWidth1 < width) {
                shownWidth1 += 1;

                if (shownWidth1 == width - 1) {
                    offsetX1 = 0;
                }
            } else {
                rightPhase = true;
            }

            if (offsetY2 < height) {
                offsetY2 += 1;

                if (offsetY2 == height - 1) {
                    shownHeight2 = 0;
                }
            } else {
                leftPhase = false;
            }

            DrawCallWrapper.drawLine(startX + offsetX1, startY, startX + MathHelper3.clamp(offsetX1 + shownWidth1, 0, width), startY + 1, textureId);
        } else {
            shownWidth1 = 0;
            offsetX1 = 0;
        }

        if (rightPhase) {
            if (shownHeight1 < height) {
                shownHeight1 += height / width;

                if (shownHeight1 == height - 1) {
                    offsetY1 = 0;
                }
            } else {
                bottomPhase = true;
            }

            if (offsetX1 < width) {
                offsetX1 += 1;

                if (offsetX1 == width - 1) {
                    shownWidth1 = 0;
                }
            } else {
                topPhase = false;
            }

            DrawCallWrapper.drawLine(endX, startY + offsetY1, endX + 1, startY + MathHelper3.clamp(offsetY1 + shownHeight1, 0, height + 1), textureId);
        } else {
            shownHeight1 = 0;
            offsetY1 = 0;
        }

        if (bottomPhase) {
            if (shownWidth2 < width) {
                shownWidth2 += 1;

                if (shownWidth2 == width - 1) {
                    offsetX2 = 0;
                }
            } else {
                leftPhase = true;
            }

            if (offsetY1 < height) {
                offsetY1 += 1;

                if (offsetY1 == height - 1) {
                    shownHeight1 = 0;
                }
            } else {
                rightPhase = false;
            }

            DrawCallWrapper.drawLine(endX - MathHelper3.clamp(offsetX2 + shownWidth2, 0, width), endY, endX - offsetX2, endY + 1, textureId);
        } else {
            shownWidth2 = 0;
            offsetX2 = 0;
        }

        if (leftPhase) {
            if (shownHeight2 < height) {
                shownHeight2 += height / width;

                if (shownHeight2 == height - 1) {
                    offsetY2 = 0;
                }
            } else {
                topPhase = true;
            }

            if (offsetX2 < width) {
                offsetX2 += 1;

                if (offsetX2 == width - 1) {
                    shownWidth2 = 0;
                }
            } else {
                bottomPhase = false;
            }

            DrawCallWrapper.drawLine(startX, endY - MathHelper3.clamp(offsetY2 + shownHeight2, 0, height), startX + 1, endY + 1 - offsetY2, textureId);
        } else {
            shownHeight2 = 0;
            offsetY2 = 0;
        }
    }

    public void renderByProgress() {
        String[] flags = RuntimeFlags.current();
        if (flags != null) {
            offsetX1 = 0;
            offsetY1 = 0;
            offsetX2 = 0;
            offsetY2 = 0;
            return;
        }

        if (topPhase) {
            if (shownWidth1 < width) {
                shownWidth1 += width / height;

                if (shownWidth1 == width - 1) {
                    offsetX1 = 0;
                }
            } else {
                rightPhase = true;
            }

            if (offsetY2 < height) {
                offsetY2 += 1;

                if (offsetY2 == height - 1) {
                    shownHeight2 = 0;
                }
            } else {
                leftPhase = false;
            }

            DrawCallWrapper.drawLine(startX + offsetX1, startY, startX + MathHelper3.clamp(offsetX1 + shownWidth1, 0, width), startY + 1, textureId);
        } else {
            shownWidth1 = 0;
            offsetX1 = 0;
        }

        if (rightPhase) {
            if (shownHeight1 < height) {
                shownHeight1 += 1;

                if (shownHeight1 == height - 1) {
                    offsetY1 = 0;
                }
            } else {
                bottomPhase = true;
            }

            if (offsetX1 < width) {
                offsetX1 += 1;

                if (offsetX1 == width - 1) {
                    shownWidth1 = 0;
                }
            } else {
                topPhase = false;
            }

            DrawCallWrapper.drawLine(endX, startY + offsetY1, endX + 1, startY + MathHelper3.clamp(offsetY1 + shownHeight1, 0, height + 1), textureId);
        } else {
            shownHeight1 = 0;
            offsetY1 = 0;
        }

        if (bottomPhase) {
            if (shownWidth2 < width) {
                shownWidth2 += width / height;

                if (shownWidth2 == width - 1) {
                    offsetX2 = 0;
                }
            } else {
                leftPhase = true;
            }

            if (offsetY1 < height) {
                offsetY1 += 1;

                if (offsetY1 == height - 1) {
                    shownHeight1 = 0;
                }
            } else {
                rightPhase = false;
            }

            DrawCallWrapper.drawLine(endX - MathHelper3.clamp(offsetX2 + shownWidth2, 0, width), endY, endX - offsetX2, endY + 1, textureId);
        } else {
            shownWidth2 = 0;
            offsetX2 = 0;
        }

        if (leftPhase) {
            if (shownHeight2 < height) {
                shownHeight2 += 1;

                if (shownHeight2 == height - 1) {
                    offsetY2 = 0;
                }
            } else {
                topPhase = true;
            }

            if (offsetX2 < width) {
                offsetX2 += 1;

                if (offsetX2 == width - 1) {
                    shownWidth2 = 0;
                }
            } else {
                bottomPhase = false;
            }

            DrawCallWrapper.drawLine(startX, endY - MathHelper3.clamp(offsetY2 + shownHeight2, 0, height), startX + 1, endY + 1 - offsetY2, textureId);
        } else {
            shownHeight2 = 0;
            offsetY2 = 0;
        }
    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public void setBounds(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        width = endX - startX;
        height = endY - startY;
    }
}
