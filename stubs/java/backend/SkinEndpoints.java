package backend;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The theme images: serves the images that skins.json names from stubs/backend/skins/.
 */
final class SkinEndpoints {

    static void register() {
        Backend.on("GET /skins/img/{name}", req ->
                Files.readAllBytes(Paths.get("stubs/backend/skins", Paths.get(req.path).getFileName().toString())));
    }
}
