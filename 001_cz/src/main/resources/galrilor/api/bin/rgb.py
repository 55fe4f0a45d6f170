# Colors of the tunnel clusters, in the order of their ids (red, green, blue from 0 to 1).
CLUSTER_COLORS = [
    (1.0, 0.0, 0.0), (0.0, 0.6, 1.0), (0.2, 0.8, 0.2), (1.0, 0.6, 0.0), (0.7, 0.2, 0.9),
    (0.0, 0.8, 0.8), (1.0, 0.4, 0.7), (0.6, 0.6, 0.0), (0.5, 0.3, 0.1), (0.4, 0.4, 0.4),
]

def cluster_color(cluster_id):
    return CLUSTER_COLORS[(cluster_id - 1) % len(CLUSTER_COLORS)]
