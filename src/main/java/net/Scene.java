package net;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The particle manager of the client: it keeps the live particles by the texture they are drawn
 * from (the particle sheet, the block atlas, or their own), ticks them and removes the expired,
 * draws them facing the camera, and makes new ones with the factory registered for a kind.
 */
public class Scene {
    private static final ResourceId PARTICLE_TEXTURES = new ResourceId("PARTICLE_TEXTURES");
    private static final ResourceId BLOCK_TEXTURES = TextureAtlas.BLOCK_ATLAS;
    private static final int MAX_PER_LAYER = 4000;

    protected World world;
    private final SourceTexture textureManager;
    private final List<ArrayDeque<Particle>> layers = new ArrayList<>();
    private final Map<Integer, ParticleFactory2> factories = new HashMap<>();
    private final Random rand = new Random();

    public Scene(World world, SourceTexture textureManager) {
        this.world = world;
        this.textureManager = textureManager;
        for (int i = 0; i < 4; ++i) {
            this.layers.add(new ArrayDeque<>());
        }
    }

    /** Makes the particles of kind id with factory. */
    public void registerFactory(int id, ParticleFactory2 factory) {
        this.factories.put(id, factory);
    }

    /** Starts over in a new world. */
    public void attach(World world) {
        this.world = world;
        for (ArrayDeque<Particle> layer : this.layers) {
            layer.clear();
        }
    }

    /** Keeps the particle; the oldest of its layer goes when the layer is full. */
    public void addChild(Particle particle) {
        if (particle == null) {
            return;
        }
        ArrayDeque<Particle> layer = this.layers.get(particle.getFXLayer());
        if (layer.size() >= MAX_PER_LAYER) {
            layer.removeFirst();
        }
        layer.addLast(particle);
    }

    public void addNode(Particle particle) {
        this.addChild(particle);
    }

    public void removeChild(Particle particle) {
        this.layers.get(particle.getFXLayer()).remove(particle);
    }

    /** Makes and keeps a particle of kind id; null when no factory makes that kind. */
    public Particle createNode(int id, double x, double y, double z, double motionX, double motionY, double motionZ, int... params) {
        ParticleFactory2 factory = this.factories.get(id);
        if (factory == null) {
            return null;
        }
        Particle particle = factory.createParticle(id, this.world, x, y, z, motionX, motionY, motionZ, params);
        this.addChild(particle);
        return particle;
    }

    /** Ticks every particle and drops the expired ones. */
    public void finish() {
        for (ArrayDeque<Particle> layer : this.layers) {
            Iterator<Particle> it = layer.iterator();
            while (it.hasNext()) {
                Particle particle = it.next();
                particle.tick();
                if (!particle.isAlive()) {
                    it.remove();
                }
            }
        }
    }

    /** Draws the particles of the sheet and of the block atlas, turned to face the viewer. */
    public void setAlpha(Entity4 viewer, float partialTicks) {
        this.renderLayers(viewer, partialTicks, 0, 2);
    }

    /** Draws the particles that bring their own texture. */
    public void setScale(Entity4 viewer, float partialTicks) {
        this.renderLayers(viewer, partialTicks, 3, 3);
    }

    private void renderLayers(Entity4 viewer, float partialTicks, int first, int last) {
        float yaw = (float) Math.toRadians(viewer.rotationYaw);
        float pitch = (float) Math.toRadians(viewer.rotationPitch);
        float rotationX = MathHelper3.cos(yaw);
        float rotationYZ = MathHelper3.sin(yaw);
        float rotationZ = MathHelper3.cos(pitch);
        float rotationXY = -rotationYZ * MathHelper3.sin(pitch);
        float rotationXZ = rotationX * MathHelper3.sin(pitch);
        Particle.interpPosX = viewer.lastTickPosX + (viewer.posX - viewer.lastTickPosX) * (double) partialTicks;
        Particle.interpPosY = viewer.lastTickPosY + (viewer.posY - viewer.lastTickPosY) * (double) partialTicks;
        Particle.interpPosZ = viewer.lastTickPosZ + (viewer.posZ - viewer.lastTickPosZ) * (double) partialTicks;
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(770, 771);
        GlStateManager.alphaFunc(516, 0.003921569F);
        for (int i = first; i <= last; ++i) {
            ArrayDeque<Particle> layer = this.layers.get(i);
            if (layer.isEmpty()) {
                continue;
            }
            if (i == 0) {
                this.textureManager.bind(PARTICLE_TEXTURES);
            } else if (i == 1) {
                this.textureManager.bind(BLOCK_TEXTURES);
            }
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            Tessellator tessellator = RenderBackend.getInstance();
            VertexBuilder buffer = RenderBackend.getBuffer(tessellator);
            // Layer 3 particles begin and draw the buffer themselves (SparkParticle).
            if (i != 3) {
                GlStateHelper2.begin(buffer, 7, VertexBufferRegistry.shortUvBuffer);
            }
            for (Particle particle : layer) {
                particle.render(buffer, viewer, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
            }
            if (i != 3) {
                tessellator.draw();
            }
        }
        GlStateManager.alphaFunc(516, 0.1F);
        GlStateManager.disableBlend();
    }

    /** A burst of particles of the kind round the entity, as when it is hit hard. */
    public void setColor(Entity4 entity, ParticleType type) {
        for (int i = 0; i < 16; ++i) {
            double dx = this.rand.nextFloat() * 2.0F - 1.0F;
            double dy = this.rand.nextFloat() * 2.0F - 1.0F;
            double dz = this.rand.nextFloat() * 2.0F - 1.0F;
            if (dx * dx + dy * dy + dz * dz <= 1.0D) {
                this.createNode(type.ordinal(), entity.posX + dx * entity.width / 4.0D, entity.posY + entity.height / 2.0D + dy * entity.height / 4.0D, entity.posZ + dz * entity.width / 4.0D, dx, dy + 0.2D, dz);
            }
        }
    }

    /** Bits of the block at pos flying off the face being hit: its own dust, tinted as the block there. */
    public void drawAt(GridPosition pos, Direction side) {
        double x = pos.getX() + 0.5D + side.getCount() * 0.55D;
        double y = pos.getY() + 0.5D + side.getDamage() * 0.55D;
        double z = pos.getZ() + 0.5D + side.getMaxDamage() * 0.55D;
        this.addChild(new BlockDustParticle(this.world, x, y, z, 0.0D, 0.0D, 0.0D, this.world.getBlockState(pos)).tintAt(pos));
    }

    /** The block's own dust, tinted as the block at pos, as it breaks: four by four by four bits through the block. */
    public void drawAtState(GridPosition pos, BlockState2 state) {
        for (int i = 0; i < 4; ++i) {
            for (int j = 0; j < 4; ++j) {
                for (int k = 0; k < 4; ++k) {
                    double x = pos.getX() + (i + 0.5D) / 4.0D;
                    double y = pos.getY() + (j + 0.5D) / 4.0D;
                    double z = pos.getZ() + (k + 0.5D) / 4.0D;
                    this.addChild(new BlockDustParticle(this.world, x, y, z, x - pos.getX() - 0.5D, y - pos.getY() - 0.5D, z - pos.getZ() - 0.5D, state).tintAt(pos));
                }
            }
        }
    }

    /** How many particles there are, for the debug screen. */
    public String getName() {
        int count = 0;
        for (ArrayDeque<Particle> layer : this.layers) {
            count += layer.size();
        }
        return "" + count;
    }
}
