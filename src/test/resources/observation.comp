# An observation with one beam; the beam's angle has no value yet.
node Observation 1 development
par duration int s 1 3600
par target text none 2 M31
node Beam 2 test
par frequency double Hz 1 150e6
par angle double deg 3
